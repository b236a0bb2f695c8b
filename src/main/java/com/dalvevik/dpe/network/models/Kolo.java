package com.dalvevik.dpe.network.models;

/**
 * One entry of the test categories reply (DpeApiInterface.getTest). No field of it is read.
 */
public class Kolo {
}
