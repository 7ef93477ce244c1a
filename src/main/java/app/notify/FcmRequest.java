package app.notify;

/**
 * The body type of an "fcm/send" call (FcmSender); nothing builds one.
 */
public class FcmRequest {
}
