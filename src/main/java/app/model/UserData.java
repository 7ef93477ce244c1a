/*
 * Holds an id and a username with getters only, and the empty constructor leaves both null.
 */
package app.model;

/**
 * A chat user as stored under Users/<uid>.
 */
public class UserData {

    private String id, username;

    public UserData() {
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }
}
