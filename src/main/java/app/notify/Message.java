/*
 * Wraps one token string, set once in the constructor and read through getToken.
 */
package app.notify;

/**
 * A device's messaging token, stored under Tokens/<uid>.
 */
public class Message {

    private String token;

    public Message(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
