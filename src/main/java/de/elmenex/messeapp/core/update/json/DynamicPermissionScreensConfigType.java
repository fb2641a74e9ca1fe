/*
 * Permission screen kinds read from JSON by Jackson; each JsonProperty name selects its constant,
 * e.g. "cameraScanner" deserializes as CAMERA_SCANNER.
 */
package de.elmenex.messeapp.core.update.json;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum DynamicPermissionScreensConfigType {

    @JsonProperty("location")
    LOCATION,

    @JsonProperty("bluetooth")
    BLUETOOTH,

    @JsonProperty("calendar")
    CALENDAR,

    @JsonProperty("cameraScanner")
    CAMERA_SCANNER,

    @JsonProperty("cameraSelfie")
    CAMERA_SELFIE,

    @JsonProperty("contactEntity")
    CONTACT_ENTITY,

    @JsonProperty("contactNetworking")
    CONTACT_NETWORKING,

    @JsonProperty("notification")
    NOTIFICATION
}
