/*
 * Plain data holder for one doctor listing. Name, degree, specialty, chamber, visiting time and
 * phone are set together through the full constructor and read back through getters.
 */
package com.melnelor.model;

public class DoctorModel {

    private String name;
    private String degree;
    private String specialty;
    private String chamber;
    private String visitingTime;
    private String phone;
    private String serialNumber; // optional

    // Empty constructor
    public DoctorModel() {}

    // Full constructor
    public DoctorModel(String name, String degree, String specialty,
                       String chamber, String visitingTime, String phone) {
        // The serial number is not a constructor argument, so it stays null until setSerialNumber
        // is called.
        this.name = name;
        this.degree = degree;
        this.specialty = specialty;
        this.chamber = chamber;
        this.visitingTime = visitingTime;
        this.phone = phone;
    }

    // Getters
    public String getName() {
        return name;
    }

    public String getDegree() {
        return degree;
    }

    public String getSpecialty() {
        return specialty;
    }

    public String getChamber() {
        return chamber;
    }

    public String getVisitingTime() {
        return visitingTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    // Setter for optional serial number
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
