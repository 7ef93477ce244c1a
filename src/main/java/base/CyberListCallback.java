package base;

/**
 * The AppCompat activity base (f.h_2) under the name the form and cyber detail screens extend.
 */
public class CyberListCallback extends f.h_2 {
}
