/*
 * Only expanded can change after construction. The three specialised constructors all funnel into
 * the seven-argument one, so each record kind differs just by which fields it leaves null. A
 * payment or rating keeps its status in password and has null formname and formremarks. An exam
 * query has null userId and formremarks.
 */
package in.milador.fillformonline.Class;

/**
 * A request, payment or rating record pushed to the Realtime Database and read back into the job,
 * notification and transaction lists. password carries a payment's status text; expanded is only
 * the list row's open state.
 */
public class class_UserData {

    private String name, mobile, email, userId, dateTime, formname, formremarks, password;
    /**
     * Starts false with every constructor, and only setExpanded changes it.
     */
    private boolean expanded;

    /**
     * Needed by the database mapper to create an instance before reading values into it.
     */
    public class_UserData() {
    }

    /**
     * A form request: who asked, when, for which form and with which remarks.
     */
    public class_UserData(String name, String mobile, String email, String userId, String dateTime,
                          String formname, String formremarks) {
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.userId = userId;
        this.dateTime = dateTime;
        this.formname = formname;
        this.formremarks = formremarks;
    }

    /**
     * A query about one exam's admit card or result.
     */
    public class_UserData(String name, String mobile, String dateTime, String email, String formname) {
        // This form takes dateTime before email, while the target takes email before dateTime; the
        // call swaps them, so callers must pass dateTime third.
        this(name, mobile, email, null, dateTime, formname, null);
    }

    /**
     * A payment or rating: password holds the status text.
     */
    public class_UserData(String name, String mobile, String email, String password, String userId,
                          String dateTime) {
        // Starts from the full constructor with null formname and formremarks, then adds password.
        // This six-argument form takes password before userId.
        this(name, mobile, email, userId, dateTime, null, null);
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getUserId() {
        return userId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFormname() {
        return formname;
    }

    public String getFormremarks() {
        return formremarks;
    }

    public String getPassword() {
        return password;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
