package com.dalvevik.dpe.network.models;

/**
 * Reply of LocalApiInterface.sendForm. No field of it is read.
 */
public class SendDataResponse {
}
