/*
 * Holds three values that have getters only. Any field the source never sets keeps its Java
 * default: null for the two strings and false for paid.
 */
package in.milador.fillformonline.model;

import ga.b_2;

/**
 * The "data" object of AppCheckResponse: the app's name, whether it is paid, and the message shown
 * when it is not.
 */
public class Data {

    @b_2("name")
    private String name;

    @b_2("deactivemessage")
    private String deactivemessage;

    @b_2("paid")
    private boolean paid;

    public String getName() {
        return name;
    }

    public String getDeactivemessage() {
        return deactivemessage;
    }

    public boolean getPaid() {
        return paid;
    }
}
