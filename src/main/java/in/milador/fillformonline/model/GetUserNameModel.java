/*
 * Holds a user's date-time, email, mobile, name, password, token and id as strings; there are no
 * setters, so the values stay as the seven-argument constructor set them.
 */
package in.milador.fillformonline.model;

public class GetUserNameModel {

    private String DateTime,EmailId,Mobile,Name,Password,Token,Userid;

    public GetUserNameModel(String dateTime) {
    }

    /**
     * Arguments follow the field order, dateTime first and userid last, so each one maps to the
     * field of the same name.
     */
    public GetUserNameModel(String dateTime, String emailId,
                            String mobile, String name, String password, String token, String userid) {
        DateTime = dateTime;
        EmailId = emailId;
        Mobile = mobile;
        Name = name;
        Password = password;
        Token = token;
        Userid = userid;
    }

    public String getDateTime() {
        return DateTime;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getName() {
        return Name;
    }

    public String getPassword() {
        return Password;
    }

    public String getToken() {
        return Token;
    }

    public String getUserid() {
        return Userid;
    }
}
