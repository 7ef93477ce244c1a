/*
 * Holds a description, admin token, heading, title and a timestamp kept as a String, not a
 * Timestamp object.
 */
package in.milador.fillformonline.model;

public class FirebaseUserDataModel {

    private String Description, admintoken, heading,title, TimeStamp;


    /**
     * Leaves every field null, with no setter to change it.
     */
    public FirebaseUserDataModel() {

    }

    public FirebaseUserDataModel(String description,String admintoken, String heading
                                ,String title, String timeStamp) {
        Description = description;
        this.admintoken = admintoken;
        this.heading = heading;
        this.title = title;
        TimeStamp = timeStamp;
    }

    /**
     * The getter name capitalises Token even though the field is admintoken.
     */
    public String getAdminToken() {
        return admintoken;
    }

    public String getDescription() {
        return Description;
    }

    public String getHeading() {
        return heading;
    }

    public String getTimeStamp() {
        return TimeStamp;
    }

    public String getTitle() {
        return title;
    }
}
