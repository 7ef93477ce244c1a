/*
 * Immutable list item: the constructor sets all four values and there are no setters. fee is kept
 * as text, so it is shown exactly as it was given.
 */
package in.milador.fillformonline.model;

/**
 * One of the user's requests as listed by MyRequestAdapter. time is in seconds.
 */
public class MyRequestlistModel {

    private String name, examname, fee;
    private long time;

    public MyRequestlistModel(String name, String examname, String fee, long time) {
        this.name = name;
        this.examname = examname;
        this.fee = fee;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getExamname() {
        return examname;
    }

    public String getFee() {
        return fee;
    }

    public long getTime() {
        return time;
    }
}
