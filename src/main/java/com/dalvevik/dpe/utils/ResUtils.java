package com.dalvevik.dpe.utils;

public class ResUtils {
    /**
     * File name of the forms database (tables form, form_data, network_data; see DbHelper).
     */
    public static final String DB_NAME1 = "dpe_forms.db";
}
