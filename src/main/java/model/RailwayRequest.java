/*
 * Plain holder for one railway ticket request. Each of the six public text fields is set once from
 * the constructor argument of the same name, with no checks. All six stay open to later writes.
 */
package model;

/**
 * A railway ticket request, stored under <uid>/Railway.
 */
public class RailwayRequest {

    /**
     * Every value is a String, the journey date and the passenger number included, so nothing here
     * parses them or checks their range.
     */
    public String stationFrom, stationTo, trainName, journeyDate, travelClass, passengerNo;

    public RailwayRequest(String stationFrom, String stationTo, String trainName, String journeyDate,
                          String travelClass, String passengerNo) {
        this.stationFrom = stationFrom;
        this.stationTo = stationTo;
        this.trainName = trainName;
        this.journeyDate = journeyDate;
        this.travelClass = travelClass;
        this.passengerNo = passengerNo;
    }
}
