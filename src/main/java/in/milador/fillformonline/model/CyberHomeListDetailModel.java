package in.milador.fillformonline.model;

import o6.l_2;

/**
 * Read-only once built: the constructor sets every field and none has a setter.
 */
public class CyberHomeListDetailModel {

    private String Description,Status,url;
    private String admintoken,heading,title;
    private l_2 TimeStamp;

    /**
     * Seven positional arguments, six of them Strings. Status comes last, unlike the field order,
     * so swapped arguments still compile.
     */
    public CyberHomeListDetailModel(String url, String description, l_2 timeStamp,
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

    public l_2 getTimeStamp() {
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
