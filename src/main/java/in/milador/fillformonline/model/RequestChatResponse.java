package in.milador.fillformonline.model;

/**
 * A chat message as read back from Requests/<id>/chats.
 */
public class RequestChatResponse extends RequestChatModel {
}
