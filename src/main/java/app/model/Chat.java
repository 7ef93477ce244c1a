/*
 * Carries only a sender and a receiver, read through getters with no setters, plus a no-argument
 * constructor.
 */
package app.model;

/**
 * One entry of the Chatlist: who sent a message to whom.
 */
public class Chat {

    private String sender, receiver;

    public Chat() {
    }

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }
}
