// Stand-in for the Pgyer SDK's CheckSoftModel: the newest build PgyerSDKManager reports.
package com.pgyer.pgyersdk.model;

public class CheckSoftModel {
    private final String buildVersionNo;
    private final String buildUpdateDescription;
    private final String downloadURL;

    public CheckSoftModel(String buildVersionNo, String buildUpdateDescription, String downloadURL) {
        this.buildVersionNo = buildVersionNo;
        this.buildUpdateDescription = buildUpdateDescription;
        this.downloadURL = downloadURL;
    }

    /** The build number, as text. */
    public String getBuildVersionNo() {
        return buildVersionNo;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    @Override
    public String toString() {
        return "CheckSoftModel{buildVersionNo='" + buildVersionNo + "', buildUpdateDescription='"
                + buildUpdateDescription + "', downloadURL='" + downloadURL + "'}";
    }
}
