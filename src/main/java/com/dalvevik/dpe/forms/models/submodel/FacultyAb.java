/*
 * Teacher record whose absence mark and reason can change after construction while id and name
 * stay fixed. Parceling writes the four fields in a fixed order, and CREATOR rebuilds the object
 * through the Parcel constructor, which reads them back in that same order.
 */
package com.dalvevik.dpe.forms.models.submodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A teacher of the school with an absence mark and its reason. Parcelable, so a list of them can
 * travel in an Intent extra.
 */
public class FacultyAb implements Parcelable {
    private String id;
    private String name;
    private boolean isAbsent;
    private String absentReason;

    public FacultyAb(String id, String name, boolean isAbsent, String absentReason) {
        this.id = id;
        this.name = name;
        this.isAbsent = isAbsent;
        this.absentReason = absentReason;
    }

    /**
     * Must read in exactly the order writeToParcel writes (id, name, absence byte, reason);
     * reordering either side shifts every later field.
     */
    protected FacultyAb(Parcel in) {
        id = in.readString();
        name = in.readString();
        // Any nonzero byte reads as absent; writeToParcel writes only 1 or 0.
        isAbsent = in.readByte() != 0;
        absentReason = in.readString();
    }

    public static final Creator<FacultyAb> CREATOR = new Creator<FacultyAb>() {
        @Override
        public FacultyAb createFromParcel(Parcel in) {
            return new FacultyAb(in);
        }

        @Override
        public FacultyAb[] newArray(int size) {
            return new FacultyAb[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (isAbsent ? 1 : 0));
        dest.writeString(absentReason);
    }

    @Override
    public String toString() {
        return "FacultyAb{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", isAbsent=" + isAbsent +
                ", absentReason='" + absentReason + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAbsent() {
        return isAbsent;
    }

    public void setAbsent(boolean absent) {
        isAbsent = absent;
    }

    public String getAbsentReason() {
        return absentReason;
    }

    public void setAbsentReason(String absentReason) {
        this.absentReason = absentReason;
    }

    /**
     * One line, "name : reason".
     */
    public String getReport() {
        // A null reason prints literally, so a teacher with no reason gives "name : null".
        return name + " : " + absentReason;
    }
}
