/*
 * Plain data holder for one registered donor, as stored under the "users" and "Donors" database
 * nodes. The database maps it by its getters and setters, so the keys are uId, name, phone, gmail,
 * bloodGroup, gender, birthDate, district, upazila, address, lastDonationDate, totalDonations and
 * available. A donor starts available with no donations, also when read from a record that lacks
 * those two keys.
 */
package com.melnelor.model;

public class UserModel {

    private String uId;
    private String name;
    private String phone;
    private String gmail;
    private String bloodGroup;
    private String gender;
    private String birthDate;
    private String district;
    private String upazila;
    private String address;
    private String lastDonationDate;
    private int totalDonations;
    private boolean available = true;

    // Empty constructor, used by the database when it reads a record
    public UserModel() {}

    // Full constructor, used at registration
    public UserModel(String uId, String name, String phone, String gmail, String bloodGroup,
                     String gender, String birthDate, String district, String upazila,
                     String address, String lastDonationDate) {
        this.uId = uId;
        this.name = name;
        this.phone = phone;
        this.gmail = gmail;
        this.bloodGroup = bloodGroup;
        this.gender = gender;
        this.birthDate = birthDate;
        this.district = district;
        this.upazila = upazila;
        this.address = address;
        this.lastDonationDate = lastDonationDate;
    }

    // Getters
    public String getuId() {
        return uId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getGmail() {
        return gmail;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getDistrict() {
        return district;
    }

    public String getUpazila() {
        return upazila;
    }

    public String getAddress() {
        return address;
    }

    public String getLastDonationDate() {
        return lastDonationDate;
    }

    public int getTotalDonations() {
        return totalDonations;
    }

    public boolean isAvailable() {
        return available;
    }

    // Setters
    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGmail(String gmail) {
        this.gmail = gmail;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setUpazila(String upazila) {
        this.upazila = upazila;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLastDonationDate(String lastDonationDate) {
        this.lastDonationDate = lastDonationDate;
    }

    public void setTotalDonations(int totalDonations) {
        this.totalDonations = totalDonations;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
