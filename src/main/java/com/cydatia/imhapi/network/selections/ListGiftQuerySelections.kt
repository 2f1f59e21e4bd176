/*
 * Describes, as Apollo CompiledField trees, the fields read by a query whose single root field,
 * getListOfGiftsByUser, returns a GiftList holding three gift buckets and a friends list. Data
 * flows upward: the leaf lists feed getListOfGiftsByUser, and that list feeds the public root.
 * Kotlin initializes object properties in declaration order, so each list must stay above any list
 * that references it. If root were moved above its children, it would capture null instead of
 * their fields.
 */
package com.cydatia.imhapi.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFloatType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledStringType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.cydatia.imhapi.network.type.FriendGift
import com.cydatia.imhapi.network.type.Gift
import com.cydatia.imhapi.network.type.GiftList

/**
 * root is the only public member; the nested lists are reachable only through it.
 */
public object ListGiftQuerySelections {
  /**
   * Fields read on each Gift in the unclaimed bucket. Only _id is non-null, so any of the other
   * six may be null.
   */
  private val unclaimed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledStringType
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "ticker",
      type = CompiledStringType
    ).build(),
    CompiledField.Builder(
      name = "shares",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "notional",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = CompiledStringType
    ).build(),
  )

  /**
   * Same seven Gift fields as unclaimed, kept as a separate list, so adding a field here leaves
   * the other buckets unchanged.
   */
  private val pending: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledStringType
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "ticker",
      type = CompiledStringType
    ).build(),
    CompiledField.Builder(
      name = "shares",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "notional",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = CompiledStringType
    ).build(),
  )

  /**
   * Claimed gifts select the same seven fields again, in the same order as the other two buckets.
   */
  private val claimed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledStringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledStringType
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "ticker",
      type = CompiledStringType
    ).build(),
    CompiledField.Builder(
      name = "shares",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "notional",
      type = CompiledFloatType
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = CompiledStringType
    ).build(),
  )

  /**
   * FriendGift entries select only email and createdAt, and both are nullable.
   */
  private val friends: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = CompiledStringType
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledFloatType
    ).build(),
  )

  /**
   * Each type notNull().list().notNull() reads inside out as [Gift!]! (or [FriendGift!]!). Neither
   * the list nor any element may be null, but an empty list still fits.
   */
  private val getListOfGiftsByUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unclaimed",
      type =
          Gift.type.notNull().list().notNull()
    ).selections(unclaimed).build(),
    CompiledField.Builder(
      name = "pending",
      type =
          Gift.type.notNull().list().notNull()
    ).selections(pending).build(),
    CompiledField.Builder(
      name = "claimed",
      type =
          Gift.type.notNull().list().notNull()
    ).selections(claimed).build(),
    CompiledField.Builder(
      name = "friends",
      type =
          FriendGift.type.notNull().list().notNull()
    ).selections(friends).build(),
  )

  /**
   * The root field takes no arguments and returns a non-null GiftList.
   */
  public val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getListOfGiftsByUser",
      type =
          GiftList.type.notNull()
    ).selections(getListOfGiftsByUser).build(),
  )
}
