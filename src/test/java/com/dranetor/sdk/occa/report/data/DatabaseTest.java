/*
 * Tests the database model classes: table lookup by alias, table-link lookup, matching connection
 * info across connection kinds, connection directories, custom functions, alerts and data sets.
 * Each is checked through clone and hasContent, and most also through an XML round trip with
 * XMLRoundTrip.copy. The helpers build a connection from name-value pairs, a table with string
 * fields on a fixed SQL connection, and left-outer links that join on one field name shared by
 * both sides.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.xml.serialization.XMLRoundTrip;

import static com.dranetor.sdk.occa.report.data.DataDefinitionTest.dbField;
import static com.dranetor.sdk.occa.report.data.DataDefinitionTest.rangeItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.sdk.occa.report.lib.Strings;

import org.junit.Test;

public class DatabaseTest
{
    /**
     * The attrs arguments must come in name-value pairs, because each pair is read as attrs[i] and
     * attrs[i + 1].
     */
    static ConnectionInfo connection(ConnectionInfoKind kind, String... attrs)
    {
        ConnectionInfo info = new ConnectionInfo();
        info.setKind(kind);
        PropertyBag bag = new PropertyBag();
        for (int i = 0; i < attrs.length; i += 2)
            bag.put(attrs[i], attrs[i + 1]);
        info.setAttributes(bag);
        info.setUserName("sa");
        return info;
    }

    /**
     * The name and the alias are the same, and every table gets the same SQL connection to srv and
     * sales.
     */
    static Table table(String alias, String... fields)
    {
        Table t = new Table();
        t.setName(alias);
        t.setAlias(alias);
        t.setConnectionInfo(connection(ConnectionInfoKind.SQL, "Server Name", "srv", "Database Name", "sales"));
        for (String f : fields)
            t.getDataFields().add(dbField(alias, f, FieldValueType.stringField));
        return t;
    }

    /**
     * The same field name is used on both the source side and the target side of the link.
     */
    static TableLink link(String source, String target, String field)
    {
        TableLink l = new TableLink();
        l.setSourceTableAlias(source);
        l.setTargetTableAlias(target);
        Strings s = new Strings();
        s.add(field);
        l.setSourceFieldNames(s);
        Strings t = new Strings();
        t.add(field);
        l.setTargetFieldNames(t);
        l.setJoinType(TableJoinType.leftOuterJoin);
        return l;
    }

    static Database database()
    {
        Database db = new Database();
        db.getTables().add(table("Customers", "CustomerID", "Name"));
        db.getTables().add(table("Orders", "OrderID", "CustomerID"));
        db.getTableLinks().add(link("Customers", "Orders", "CustomerID"));
        return db;
    }

    @Test
    public void databaseFindsTablesAndLinks() throws Exception
    {
        Database db = database();
        // The lookup with "orders" finds the Orders table at index 1, even though the case differs
        // from the alias.
        assertEquals(1, db.getTables().findByAlias("orders"));
        assertEquals("Name", db.getTables().findTableByAlias("Customers").getDataFields().getField(1).getName());
        // The link is stored as Customers to Orders. With true, the reversed pair still matches at
        // index 0. With false the direction must match, so the result is -1.
        assertEquals(0, db.getTableLinks().find("Orders", "Customers", true));
        assertEquals(-1, db.getTableLinks().find("Orders", "Customers", false));

        Database copy = (Database) db.clone(true);
        assertTrue(copy.hasContent(db));
        copy.getTableLinks().getTableLink(0).setJoinType(TableJoinType.equalJoin);
        assertFalse(copy.hasContent(db));

        assertTrue(((Database) XMLRoundTrip.copy(db)).hasContent(db));
    }

    @Test
    public void connectionInfosMatchOnServerAndDatabase()
    {
        ConnectionInfo sql = connection(ConnectionInfoKind.SQL, "Server Name", "srv", "Database Name", "sales");
        ConnectionInfo qe = connection(ConnectionInfoKind.CRQE, "QE_ServerDescription", "SRV", "QE_DatabaseName", "sales");
        // The SQL and CRQE attributes name the same server, differing only in case, and the same
        // database. They match with false but not with true.
        assertTrue(sql.isMatch(qe, false));
        assertFalse(sql.isMatch(qe, true));
        assertFalse(sql.isMatch(connection(ConnectionInfoKind.CRQE, "QE_ServerDescription", "srv", "QE_DatabaseName", "hr"), false));
        // A ConnectionInfo with no attributes set does not match the SQL connection.
        assertFalse(new ConnectionInfo().isMatch(sql, false));
    }

    @Test
    public void connectionDirectoriesHoldConnections() throws Exception
    {
        Connection conn = new Connection();
        conn.setName("Sales");
        conn.setLocation("srv");
        // The tables come from a new database() call, so they are separate objects from the ones
        // in the other tests.
        conn.setTables(database().getTables());
        ConnectionDirectoryItem item = new ConnectionDirectoryItem();
        item.setName("Sales");
        item.setType(DirectoryItemType.server);
        item.setConnection(conn);
        ConnectionDirectory dir = new ConnectionDirectory();
        dir.setName("Servers");
        dir.getRoots().add(item);

        ConnectionDirectory copy = (ConnectionDirectory) dir.clone(true);
        assertTrue(copy.hasContent(dir));
        ((ConnectionDirectoryItem) copy.getRoots().getDirectoryItem(0)).getConnection().getTables().remove(0);
        assertFalse(copy.hasContent(dir));

        ConnectionDirectory loaded = (ConnectionDirectory) XMLRoundTrip.copy(dir);
        assertTrue(loaded.hasContent(dir));
        assertEquals("srv", ((ConnectionDirectoryItem) loaded.getRoots().getDirectoryItem(0)).getConnection().getLocation());
    }

    @Test
    public void customFunctionsAndAlerts() throws Exception
    {
        CustomFunctions functions = new CustomFunctions();
        CustomFunction f = new CustomFunction();
        f.setName("Twice");
        f.setText("Function Twice (x As Number) Twice = 2 * x End Function");
        f.setSyntax(FormulaSyntax.basic);
        functions.add(f);
        // The search with "twice" finds "Twice", even though the case differs.
        assertEquals(0, functions.find("twice"));
        assertTrue(((CustomFunctions) XMLRoundTrip.copy(functions)).hasContent(functions));

        Alert alert = new Alert();
        alert.setName("Big order");
        alert.setMessage("Large amount");
        alert.setEnable(true);
        Filter condition = new Filter();
        condition.getFilterItems().add(rangeItem(dbField("Orders", "Amount", FieldValueType.numberField), SelectionOperation.greaterThan, new Integer(1000)));
        alert.setConditionFilter(condition);
        Alerts alerts = new Alerts();
        alerts.add(alert);
        assertTrue(((Alerts) XMLRoundTrip.copy(alerts)).hasContent(alerts));

        Alert copy = (Alert) alert.clone(true);
        assertTrue(copy.hasContent(alert));
        // The greaterThan filter on the copy renders as the formula {Orders.Amount} > 1000.
        assertEquals("{Orders.Amount} > 1000", copy.getConditionFilter().getFilterItems().getFilterItem(0).computeText());
    }

    @Test
    public void copiesKeepNullTreatmentAndAttributes()
    {
        DataConditionFormula formula = new DataConditionFormula();
        formula.setText("{Orders.Amount} > 0");
        formula.setFormulaNullTreatment(FormulaNullTreatment.asDefaultValue);
        DataConditionFormula copy = (DataConditionFormula) formula.clone(true);
        // The non-default null treatment must survive a deep clone.
        assertSame(FormulaNullTreatment.asDefaultValue, copy.getFormulaNullTreatment());
        assertTrue(copy.hasContent(formula));

        Table t = table("Orders", "OrderID");
        PropertyBag attrs = new PropertyBag();
        attrs.put("Owner", "dbo");
        t.setAttributes(attrs);
        Table shallow = (Table) t.clone(false);
        // A shallow clone holds the very same attribute bag object, and it still compares equal in
        // content.
        assertSame(attrs, shallow.getAttributes());
        assertTrue(shallow.hasContent(t));
    }

    @Test
    public void dataSetSurvivesXML() throws Exception
    {
        DataSet ds = new DataSet();
        // Separate database() calls supply the tables and the links.
        ds.setTables(database().getTables());
        ds.setTableLinks(database().getTableLinks());
        ds.getRowsets().add(RowsetTest.rowset());
        DataSet loaded = (DataSet) XMLRoundTrip.copy(ds);
        assertTrue(loaded.hasContent(ds));
        assertTrue(ds.hasContent(loaded));
        assertEquals(1, loaded.getRowsets().size());
    }
}
