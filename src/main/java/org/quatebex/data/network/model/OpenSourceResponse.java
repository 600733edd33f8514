package org.quatebex.data.network.model;

/**
 * Reply model of a call no screen in this code makes.
 */
public class OpenSourceResponse {
}
