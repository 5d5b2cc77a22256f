/*
 * Keyed collection of top-N condition formulas that uses TopNConditionFormulaType values as keys
 * for the inherited getFormula, putFormula and removeFormula operations.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.sdk.occa.report.lib.IClone;

import java.util.Map;

import org.xml.sax.Attributes;

public class TopNConditionFormulas extends ConditionFormulaCollection {
    public TopNConditionFormulas(TopNConditionFormulas topNCFs) {
        ((IClone) topNCFs).copyTo(this, true);
    }

    public TopNConditionFormulas() {
    }

    public IDataConditionFormula getFormula(TopNConditionFormulaType id) {
        return super.getFormula(id);
    }

    @Override // com.dranetor.sdk.occa.report.data.ConditionFormulaCollection, com.dranetor.xml.serialization.IXMLSerializable
    public void readElement(String name, String cdata, Attributes attr, Map namespaces) {
        // The text of an ID element is parsed into the inherited pendingKey field; any text other
        // than "Count" throws IllegalArgumentException from from_string, and other element names
        // are ignored here.
        if (name.equals("ID")) {
            this.pendingKey = TopNConditionFormulaType.from_string(cdata);
        }
    }

    public void remove(TopNConditionFormulaType id) {
        super.removeFormula(id);
    }

    public void setFormula(TopNConditionFormulaType id, IDataConditionFormula formula) {
        putFormula(id, formula);
    }
}
