/*
 * Wraps a MidDayMeal and a TaskStatus together with one extra int. This lets a form keep the meal
 * data, a status and that number in a single object. It has only accessors and a debug string.
 */
package com.dalvevik.dpe.forms.models.formmodel;

public class MidDayMealExtended {
    private MidDayMeal midDayMeal;
    private TaskStatus status;
    /**
     * Held as given with no range check, and never read by the class itself.
     */
    private int spIsAllAteTogetherPos;

    /**
     * Both objects are kept by reference, not copied, so changes made through the caller's objects
     * are visible here.
     */
    public MidDayMealExtended(MidDayMeal midDayMeal, TaskStatus status, int spIsAllAteTogetherPos) {
        this.midDayMeal = midDayMeal;
        this.status = status;
        this.spIsAllAteTogetherPos = spIsAllAteTogetherPos;
    }

    @Override
    public String toString() {
        // Nested objects print through their own toString, or as null when they are unset.
        return "MidDayMealExtended{" +
                "midDayMeal=" + midDayMeal +
                ", status=" + status +
                ", spIsAllAteTogetherPos=" + spIsAllAteTogetherPos +
                '}';
    }

    public int getSpIsAllAteTogetherPos() {
        return spIsAllAteTogetherPos;
    }

    public void setSpIsAllAteTogetherPos(int spIsAllAteTogetherPos) {
        this.spIsAllAteTogetherPos = spIsAllAteTogetherPos;
    }

    public MidDayMeal getMidDayMeal() {
        return midDayMeal;
    }

    public void setMidDayMeal(MidDayMeal midDayMeal) {
        this.midDayMeal = midDayMeal;
    }

    public TaskStatus getStatus() {
        return status;
    }

    public void setStatus(TaskStatus status) {
        this.status = status;
    }
}
