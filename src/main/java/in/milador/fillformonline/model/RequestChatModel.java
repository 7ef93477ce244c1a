/*
 * Chat message model with getters only, compared by value. The empty constructor serves mappers
 * that create the object before filling its fields. equals and hashCode use the same five fields,
 * so equal messages always share a hash.
 */
package in.milador.fillformonline.model;

import java.util.Objects;

/**
 * One chat message of a request (Requests/<id>/chats). msgType is "text", "image" (message is the
 * image URL) or "google-meet" (message is the meeting link). createdAt is written as the server
 * timestamp and read back as a Timestamp.
 */
public class RequestChatModel {

    private String message, senderId, senderName, msgType;
    private Object createdAt;

    public RequestChatModel() {
    }

    public RequestChatModel(String message, String senderId, String senderName, String msgType,
                            Object createdAt) {
        this.message = message;
        this.senderId = senderId;
        this.senderName = senderName;
        this.msgType = msgType;
        this.createdAt = createdAt;
    }

    public String getMessage() {
        return message;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getMsgType() {
        return msgType;
    }

    public Object getCreatedAt() {
        return createdAt;
    }

    /**
     * Equal content is the same message, so a removed document finds its copy in a list.
     */
    @Override
    public boolean equals(Object o) {
        // The instanceof test lets a RequestChatResponse equal a RequestChatModel with the same
        // fields, and makes null never equal.
        if (!(o instanceof RequestChatModel)) return false;
        RequestChatModel m = (RequestChatModel) o;
        // Objects.equals treats two nulls as equal. createdAt is compared too, so a locally built
        // message that still holds the server-timestamp placeholder does not equal its read-back
        // copy, which holds a Timestamp.
        return Objects.equals(message, m.message) && Objects.equals(senderId, m.senderId)
                && Objects.equals(senderName, m.senderName) && Objects.equals(msgType, m.msgType)
                && Objects.equals(createdAt, m.createdAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, senderId, senderName, msgType, createdAt);
    }
}
