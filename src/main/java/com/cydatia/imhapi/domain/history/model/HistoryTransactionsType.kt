/*
 * Memberless marker interface implemented by the order, dividend and cash movement UI models.
 */
package com.cydatia.imhapi.domain.history.model

interface HistoryTransactionsType
