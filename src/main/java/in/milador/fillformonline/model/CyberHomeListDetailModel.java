/*
 * Holds one entry of a home list: text fields plus a Firebase Timestamp, all set in the single
 * constructor and read through getters.
 */
package in.milador.fillformonline.model;

import com.google.firebase.Timestamp;

public class CyberHomeListDetailModel {

    private String Description,Status,url;
    private String admintoken,heading,title;
    private Timestamp TimeStamp;

    /**
     * Parameter order differs from field order: url comes first and status last, so callers must
     * pass arguments in this order rather than the field order.
     */
    public CyberHomeListDetailModel(String url, String description, Timestamp timeStamp,
                                    String admintoken, String heading, String title, String status) {
        this.url = url;
        Description = description;
        TimeStamp = timeStamp;
        this.admintoken = admintoken;
        this.heading = heading;
        this.title = title;
        this.Status = status;
    }

    public String getDescription() {
        return Description;
    }

    public String getStatus() {
        return Status;
    }

    public Timestamp getTimeStamp() {
        return TimeStamp;
    }

    public String getUrl() {
        return url;
    }

    public String getadmintoken() {
        return admintoken;
    }

    public String getheading() {
        return heading;
    }

    public String gettitle() {
        return title;
    }
}
