/*
 * Plain data holder with getters only, so its values are fixed by whichever constructor built it.
 * Fields a constructor skips keep their defaults: 0 for id and null for every string. The
 * no-argument constructor is what a reflection-based database mapper needs to create instances.
 */
package in.milador.fillformonline.Class;

/**
 * A user record written to the Realtime Database (Admin/UserRegister and Admin/Login Status), keyed
 * by user id. Its getters name the stored keys ("name", "phoneno", "token", ...). The (id, name)
 * form is only a session placeholder whose two values go into the "myPref" preferences.
 */
public class class_User {

    private int id;
    private String dateTime, name, phoneno, email, token, password, userId;
    private String imageURL, status, search;

    /**
     * Used by the data mapper; it leaves every field at its default.
     */
    public class_User() {
    }

    /**
     * Only id and name are set, so every other getter, such as getToken, returns null for this
     * form.
     */
    public class_User(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Login-style record: imageURL, status and search stay null here.
     */
    public class_User(String dateTime, String name, String phoneno, String email, String token,
                      String password, String userId) {
        this.dateTime = dateTime;
        this.name = name;
        this.phoneno = phoneno;
        this.email = email;
        this.token = token;
        this.password = password;
        this.userId = userId;
    }

    /**
     * The registration form: no password, but the chat-style image URL, online status and
     * lower-case search name.
     */
    public class_User(String dateTime, String name, String phoneno, String email, String token,
                      String userId, String imageURL, String status, String search) {
        // Delegates with password null, so a registration record never carries a password. The
        // three chat fields are set after the shared fields.
        this(dateTime, name, phoneno, email, token, null, userId);
        this.imageURL = imageURL;
        this.status = status;
        this.search = search;
    }

    /**
     * Returns 0 unless the (id, name) constructor was used.
     */
    public int getId() {
        return id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getName() {
        return name;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }

    /**
     * Null for objects built with the registration constructor.
     */
    public String getPassword() {
        return password;
    }

    public String getUserId() {
        return userId;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getStatus() {
        return status;
    }

    public String getSearch() {
        return search;
    }
}
