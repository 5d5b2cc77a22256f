/*
 * Extends a sort with paired getters and setters for the value set by setNIndividualGroups, tie
 * handling, whether other groups are discarded, the name for groups outside the top or bottom, and
 * condition formulas.
 */
package com.dranetor.sdk.occa.report.data;

/**
 * A sort that keeps the top or bottom N groups.
 */
public interface ITopNSort extends ISort
{
    TopNConditionFormulas getConditionFormulas();
    boolean getDiscardOthers();
    int getNIndividualGroups();
    String getNotInTopBottomName();
    boolean getWithTies();
    void setConditionFormulas(TopNConditionFormulas conditionFormulas);
    void setDiscardOthers(boolean discardOthers);
    void setNIndividualGroups(int nIndividualGroups);
    void setNotInTopBottomName(String notInTopBottomName);
    void setWithTies(boolean withTies);
}
