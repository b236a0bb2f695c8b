/*
 * Holds a home-visit count and a list of faculty entries, and turns the entries flagged absent
 * into text. The comma-joined getters and the report each walk facultyAbs in list order and keep
 * only entries whose isAbsent() is true, so their outputs line up entry by entry. getReport joins
 * the count with a name-reason table built by getAbsentTeachers.
 */
package com.dalvevik.dpe.forms.models.formmodel;

import android.util.Log;

import com.dalvevik.dpe.forms.models.submodel.FacultyAb;

import java.util.List;

/**
 * Form08 model class.
 */
public class Form08 {

    private static final String TAG = Form08.class.getSimpleName() + " xxx";
    private int totalHomeVisit;

    private List<FacultyAb> facultyAbs;
    /**
     * Only stored and printed by toString; absentees in this class are picked by each entry's
     * isAbsent() flag, not by these positions.
     */
    private List<Integer> absentFacultyPos;

    public Form08(int totalHomeVisit, List<FacultyAb> facultyAbs, List<Integer> absentFacultyPos) {
        this.totalHomeVisit = totalHomeVisit;
        this.facultyAbs = facultyAbs;
        this.absentFacultyPos = absentFacultyPos;
    }

    /**
     * facultyAbs must be non-null here, unlike in getAbsentTeachers; an empty list or no absentees
     * gives an empty string.
     */
    public String getAbesntTeacherNamesAsText() {
        String absents = "";
        for (int i = 0; i < facultyAbs.size(); i++) {
            if (facultyAbs.get(i).isAbsent()) {
                absents = absents + "," + facultyAbs.get(i).getName();
            }
        }
        // Each match is prefixed with a comma, so in a non-empty result the first comma is the
        // leading one: absent A and B build ",A,B", which becomes "A,B".
        absents = absents.replaceFirst(",", "");
        Log.d(TAG, "getAbesntTeacherNamesAsText: " + absents);
        return absents;
    }

    public String getAbesntTeacherReasonsAsText() {
        String absents = "";
        for (int i = 0; i < facultyAbs.size(); i++) {
            if (facultyAbs.get(i).isAbsent()) {
                // Reasons come out in the same order as the names from
                // getAbesntTeacherNamesAsText, so the nth reason belongs to the nth name as long
                // as the list is unchanged between calls.
                absents = absents + "," + facultyAbs.get(i).getAbsentReason();
            }
        }
        absents = absents.replaceFirst(",", "");

        return absents;
    }

    public String getAbesntTeacherIdsAsText() {
        String absents = "";
        for (int i = 0; i < facultyAbs.size(); i++) {
            if (facultyAbs.get(i).isAbsent()) {
                absents = absents + "," + facultyAbs.get(i).getId();
            }
        }
        absents = absents.replaceFirst(",", "");

        return absents;
    }

    @Override
    public String toString() {
        return "Form08{" +
                "totalHomeVisit=" + totalHomeVisit +
                ", facultyAbs=" + facultyAbs +
                ", absentFacultyPos=" + absentFacultyPos +
                '}';
    }

    public int getTotalHomeVisit() {
        return totalHomeVisit;
    }

    public void setTotalHomeVisit(int totalHomeVisit) {
        this.totalHomeVisit = totalHomeVisit;
    }

    public List<FacultyAb> getFacultyAbs() {
        return facultyAbs;
    }

    public void setFacultyAbs(List<FacultyAb> facultyAbs) {
        this.facultyAbs = facultyAbs;
    }

    public List<Integer> getAbsentFacultyPos() {
        return absentFacultyPos;
    }

    public void setAbsentFacultyPos(List<Integer> absentFacultyPos) {
        this.absentFacultyPos = absentFacultyPos;
    }

    public String getReport() {
        return "হোম ভিসিট : " + totalHomeVisit + "\nহোম ভিসিট করেননি যারা : " + getAbsentTeachers();
    }

    private String getAbsentTeachers() {
        // A null list yields only a newline; a non-null list gets the header line even with no
        // absentees, then one "name - reason" line per absent entry.
        if (facultyAbs == null) {
            return "\n";
        }
        String report = "\n" + "নাম - কারণ \n";
        for (int i = 0; i < facultyAbs.size(); i++) {
            if (facultyAbs.get(i).isAbsent()) {
                report = report + facultyAbs.get(i).getName() + " - " + facultyAbs.get(i)
                        .getAbsentReason() + "\n";
            }
        }
        return report;
    }
}
