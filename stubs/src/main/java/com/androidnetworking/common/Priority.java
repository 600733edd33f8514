// Stand-in for Fast Android Networking: request priority (accepted, not used), written for this project.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
