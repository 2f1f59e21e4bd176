/*
 * Immutable holder of the session's tokens and user id, built and read by LocalDatabaseAccess.
 */
package com.cydatia.imhapi.database.entity;

/**
 * The signed-in user's session: both tokens and the user id (the token's subject).
 */
public class User {
    private final String refreshToken;
    private final String token;
    /**
     * May be null: LocalDatabaseAccess passes null when the token cannot be parsed as a JWT.
     */
    private final String userId;

    public User(String refreshToken, String token, String userId) {
        this.refreshToken = refreshToken;
        this.token = token;
        this.userId = userId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
