package com.dranetor.sdk.occa.report.document;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.sdk.occa.report.data.DataDefinition;
import com.dranetor.sdk.occa.report.data.Database;
import com.dranetor.sdk.occa.report.data.IDataDefinition;
import com.dranetor.sdk.occa.report.data.IDatabase;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * The data part of a document: its UID property bag, database and data definition. The getters
 * create a missing part on first access; subclasses supply clone and the XML element itself.
 */
public abstract class DataDocument implements IClone
{
   /**
    * The fields start null and are filled only by the getters or setters. copyTo and saveContents
    * read the fields directly, so a part that was never set stays null there.
    */
   private PropertyBag uid = null;
   private IDatabase database = null;
   private IDataDefinition dataDefinition = null;

   public PropertyBag getUID()
   {
      // Never returns null. After setUID(null), the next call creates a fresh empty bag.
      if (uid == null)
         uid = new PropertyBag();
      return uid;
   }

   public void setUID(PropertyBag uid)
   {
      this.uid = uid;
   }

   public IDatabase getDatabase()
   {
      // Never returns null. After setDatabase(null), the next call creates a fresh default
      // Database.
      if (database == null)
         database = new Database();
      return database;
   }

   public void setDatabase(IDatabase database)
   {
      this.database = database;
   }

   public IDataDefinition getDataDefinition()
   {
      // Never returns null. After setDataDefinition(null), the next call creates a fresh default
      // DataDefinition.
      if (dataDefinition == null)
         dataDefinition = new DataDefinition();
      return dataDefinition;
   }

   public void setDataDefinition(IDataDefinition dataDefinition)
   {
      this.dataDefinition = dataDefinition;
   }

   /**
    * The target must be a DataDocument. Each part is cloned when it is non-null and
    * cloneRefObjects is true; otherwise the reference is shared.
    */
   public void copyTo(Object other, boolean cloneRefObjects)
   {
      if (other == null)
         throw new NullPointerException();

      if (!(other instanceof DataDocument))
         throw new ClassCastException();

      DataDocument cloned = (DataDocument) other;

      // When cloneRefObjects is false, both documents hold the same objects, so a change made
      // through either one shows in both.
      if (uid != null && cloneRefObjects)
         cloned.setUID((PropertyBag) uid.clone(cloneRefObjects));
      else
         cloned.setUID(uid);

      // When cloning, the database must implement IClone or the cast throws ClassCastException.
      // The same holds for the data definition below.
      if (database != null && cloneRefObjects)
         cloned.setDatabase((IDatabase) ((IClone) database).clone(cloneRefObjects));
      else
         cloned.setDatabase(database);

      if (dataDefinition != null && cloneRefObjects)
         cloned.setDataDefinition((IDataDefinition) ((IClone) dataDefinition).clone(cloneRefObjects));
      else
         cloned.setDataDefinition(dataDefinition);
   }

   /**
    * Compares the parts through the getters, so a part never set compares as its default object.
    */
   public boolean hasContent(Object other)
   {
      if (!(other instanceof DataDocument))
         return false;

      DataDocument o = (DataDocument) other;

      // The getters create default parts on both sides, so this check can fill fields in either
      // document that were null before.
      if (!CloneUtil.hasContent(getUID(), o.getUID()))
         return false;

      if (!CloneUtil.hasContent(getDatabase(), o.getDatabase()))
         return false;

      if (!CloneUtil.hasContent(getDataDefinition(), o.getDataDefinition()))
         return false;

      return true;
   }

   /**
    * All parts are object elements, read through the subclass's createMember, so no text element
    * belongs to this class.
    */
   public void readElement(String inName, String inValue, Attributes attrs, Map callbackPrivate)
   {
   }

   /**
    * Writes the parts as they are, under the names the subclass's createMember reads; a part never
    * created is not written.
    */
   public void saveContents(XMLWriter writer, XMLSerializationContext ctx) throws IOException
   {
      // Reads the fields rather than the getters, so saving never creates default parts. The
      // database and data definition must implement IXMLSerializable or the cast throws.
      writer.writeObjectElement(uid, "UID", ctx);
      writer.writeObjectElement((IXMLSerializable) database, "Database", ctx);
      writer.writeObjectElement((IXMLSerializable) dataDefinition, "DataDefinition", ctx);
   }
}
