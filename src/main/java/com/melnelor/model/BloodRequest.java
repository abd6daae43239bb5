/*
 * Plain data holder for one blood request, as stored under the "BloodRequests" database node
 * keyed by requestId. The database maps it by its getters and setters, so the property names are
 * the keys that the app also writes and reads one by one: status, responsesCount, bagCount,
 * neededDateMillis and the others. neededDateMillis and createdAtMillis are epoch milliseconds,
 * 0 when unknown; deviceId is the ANDROID_ID of the device that posted the request.
 */
package com.melnelor.model;

public class BloodRequest {

    private String requestId;
    private String patientName;
    private String bloodGroup;
    private int bagCount;
    private String hemoglobin;
    private String hospitalName;
    private String location;
    private String neededDate;
    private String contactPhone;
    private String emergencyLevel;
    private String additionalInfo;
    private boolean urgent;
    private String status;
    private long neededDateMillis;
    private long createdAtMillis;
    private String deviceId;
    private int responsesCount;

    // Empty constructor, used by the database when it reads a record
    public BloodRequest() {}

    // Full constructor; the timestamps, device id and response count are set afterwards
    public BloodRequest(String requestId, String patientName, String bloodGroup, int bagCount,
                        String hemoglobin, String hospitalName, String location, String neededDate,
                        String contactPhone, String emergencyLevel, String additionalInfo,
                        boolean urgent, String status) {
        this.requestId = requestId;
        this.patientName = patientName;
        this.bloodGroup = bloodGroup;
        this.bagCount = bagCount;
        this.hemoglobin = hemoglobin;
        this.hospitalName = hospitalName;
        this.location = location;
        this.neededDate = neededDate;
        this.contactPhone = contactPhone;
        this.emergencyLevel = emergencyLevel;
        this.additionalInfo = additionalInfo;
        this.urgent = urgent;
        this.status = status;
    }

    // Getters
    public String getRequestId() {
        return requestId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getBloodGroup() {
        return bloodGroup;
    }

    public int getBagCount() {
        return bagCount;
    }

    public String getHemoglobin() {
        return hemoglobin;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getLocation() {
        return location;
    }

    public String getNeededDate() {
        return neededDate;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getEmergencyLevel() {
        return emergencyLevel;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public String getStatus() {
        return status;
    }

    public long getNeededDateMillis() {
        return neededDateMillis;
    }

    public long getCreatedAtMillis() {
        return createdAtMillis;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getResponsesCount() {
        return responsesCount;
    }

    // Setters
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setBloodGroup(String bloodGroup) {
        this.bloodGroup = bloodGroup;
    }

    public void setBagCount(int bagCount) {
        this.bagCount = bagCount;
    }

    public void setHemoglobin(String hemoglobin) {
        this.hemoglobin = hemoglobin;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNeededDate(String neededDate) {
        this.neededDate = neededDate;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setEmergencyLevel(String emergencyLevel) {
        this.emergencyLevel = emergencyLevel;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNeededDateMillis(long neededDateMillis) {
        this.neededDateMillis = neededDateMillis;
    }

    public void setCreatedAtMillis(long createdAtMillis) {
        this.createdAtMillis = createdAtMillis;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setResponsesCount(int responsesCount) {
        this.responsesCount = responsesCount;
    }
}
