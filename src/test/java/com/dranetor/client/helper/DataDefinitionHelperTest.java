package com.dranetor.client.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranetor.sdk.occa.report.data.DBField;
import com.dranetor.sdk.occa.report.data.DateCondition;
import com.dranetor.sdk.occa.report.data.DateGroupOptions;
import com.dranetor.sdk.occa.report.data.FieldValueType;
import com.dranetor.sdk.occa.report.data.Group;

import org.junit.Test;

public class DataDefinitionHelperTest
{
    private static Group monthlyGroup(String table, String name)
    {
        DBField f = new DBField();
        f.setTableAlias(table);
        f.setName(name);
        f.setType(FieldValueType.dateField);
        Group group = new Group();
        group.setConditionField(f);
        ((DateGroupOptions) group.getOptions()).setDateCondition(DateCondition.monthly);
        return group;
    }

    @Test
    public void comparesGroupsByFieldNameAndOptions()
    {
        Group group = monthlyGroup("Orders", "OrderDate");
        // Table alias and field name compare ignoring case.
        Group sameField = monthlyGroup("ORDERS", "orderdate");
        assertTrue(DataDefinitionHelper.areEqualGroups(group, sameField));

        ((DateGroupOptions) sameField.getOptions()).setDateCondition(DateCondition.annually);
        // Same field but a different date condition makes the groups unequal.
        assertFalse(DataDefinitionHelper.areEqualGroups(group, sameField));
        // A different field name in the same table makes the fields unequal.
        assertFalse(DataDefinitionHelper.areEqualFields(group.getConditionField(), monthlyGroup("Orders", "ShipDate").getConditionField()));
    }
}
