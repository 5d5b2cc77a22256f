package com.dranetor.sdk.occa.report.data;

/**
 * A record or group filter: its items, free editing text and null treatment.
 */
public interface IFilter
{
    /**
     * Items are added through getFilterItems or replaced whole by setFilterItems.
     */
    FilterItems getFilterItems();
    FormulaNullTreatment getFormulaNullTreatment();
    String getFreeEditingText();
    String getName();
    void setFilterItems(FilterItems filterItems);
    void setFormulaNullTreatment(FormulaNullTreatment formulaNullTreatment);
    void setFreeEditingText(String freeEditingText);
    void setName(String name);
}
