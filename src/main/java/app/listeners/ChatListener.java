/*
 * Implementers supply downloadImage, and onImageClick forwards the tapped image string to it
 * unchanged.
 */
package app.listeners;

/**
 * Chat screens that can save an image a message links to.
 */
public interface ChatListener {
    void downloadImage(String image);

    // The adapters' name for a tap on an image message.
    default void onImageClick(String image) {
        downloadImage(image);
    }
}
