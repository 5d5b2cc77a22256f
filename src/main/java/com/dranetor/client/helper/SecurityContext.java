/*
 * Holds authentication, server, user name, password, token, rights, locale, group-id and
 * client-version values, and moves them to and from XML and between instances. Both save overloads
 * write a start element, then delegate to saveContents for the child elements, and readElement
 * restores fields from those same leaf tag names. copyTo and clone push values through the
 * ISecurityContext setters, while hasContent compares against any ISecurityContext through its
 * getters. Group ids are kept as boxed Integers in an ArrayList that the constructor always
 * creates and no setter replaces.
 */
package com.dranetor.client.helper;

import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.xml.sax.Attributes;

public class SecurityContext implements IXMLSerializable, IClone, ISecurityContext
{
  private String authentication;
  private int clientVersion;
  private ArrayList userGroups;
  private Locale locale;
  private int userRights;
  private String password;
  private String serverName;
  private String token;
  private String userName;

  public SecurityContext()
  {
    clientVersion = 0;
    token = null;
    userName = null;
    serverName = null;
    password = null;
    // -1 has every bit set in two's complement, the same value as BitFlags.ALL_BITS.
    userRights = -1;
    locale = null;
    authentication = null;
    userGroups = new ArrayList();
  }

  public void addUserGroup(int groupId)
  {
    // Appends without checking for an existing id, so duplicates are kept and insertion order is
    // preserved.
    this.userGroups.add(new Integer(groupId));
  }

  /**
   * A fresh instance has an empty group list, so the copy ends up with exactly this object's
   * groups; forced only decides whether the locale is cloned.
   */
  public Object clone(boolean forced)
  {
    SecurityContext cloned = new SecurityContext();
    copyTo(cloned, forced);
    return cloned;
  }

  /**
   * A null target throws NullPointerException and a non-ISecurityContext target throws
   * ClassCastException, both before any setter runs. Groups are appended through addUserGroup
   * rather than replaced, so a target already holding [7], copied from a source with [3, 5], ends
   * with [7, 3, 5].
   */
  public void copyTo(Object target, boolean forced)
  {
    if (target == null)
    {
      throw new NullPointerException();
    }
    if (!(target instanceof ISecurityContext))
    {
      throw new ClassCastException();
    }
    ISecurityContext cloned = (ISecurityContext) target;
    cloned.setAuthentication(this.authentication);
    cloned.setPassword(this.password);
    cloned.setServerName(this.serverName);
    cloned.setToken(this.token);
    cloned.setUserName(this.userName);
    // Without forced, or with no locale, the target shares this Locale reference; forced with a
    // locale hands over a clone instead.
    if ((this.locale == null) || (!forced))
    {
      cloned.setLocale(this.locale);
    }
    else
    {
      cloned.setLocale((Locale) getLocale().clone());
    }
    int i = 0;
    while (i < this.userGroups.size())
    {
      cloned.addUserGroup(((Integer) this.userGroups.get(i)).intValue());
      ++i;
    }
    cloned.setClientVersion(this.clientVersion);
    cloned.setUserRights(this.userRights);
  }

  public Object createMember(String tagName, Attributes attributes, XMLSerializationContext xSerializationContext, Map topLevelContents, boolean[] flags)
  {
    return null;
  }

  public void endElement(String tagName, Map topLevelContents)
  {
  }

  public String getAuthentication()
  {
    return this.authentication;
  }

  public int getClientVersion()
  {
    return this.clientVersion;
  }

  public Locale getLocale()
  {
    return this.locale;
  }

  public String getPassword()
  {
    return this.password;
  }

  public String getServerName()
  {
    return this.serverName;
  }

  public String getToken()
  {
    return this.token;
  }

  public int getUserGroup(int index)
  {
    return ((Integer) this.userGroups.get(index)).intValue();
  }

  public int getUserGroupCount()
  {
    return this.userGroups.size();
  }

  public String getUserName()
  {
    return this.userName;
  }

  public int getUserRights()
  {
    return this.userRights;
  }

  /**
   * Returns true only if o is an ISecurityContext whose rights, version, strings and locale match
   * through CloneUtil and whose groups match position by position. Only the other side's group
   * count is walked: this [1, 2, 3] against other [1, 2] passes, while [1] against [1, 2] fails
   * the size check.
   */
  public boolean hasContent(Object o)
  {
    if (o == null)
    {
      return false;
    }
    if (!(o instanceof ISecurityContext))
    {
      return false;
    }
    ISecurityContext context_obj = (ISecurityContext) o;
    if (this.userRights != context_obj.getUserRights())
    {
      return false;
    }
    if (this.clientVersion != context_obj.getClientVersion())
    {
      return false;
    }
    if (!CloneUtil.equalStrings(this.authentication, context_obj.getAuthentication()))
    {
      return false;
    }
    if (!CloneUtil.equalObjects(this.locale, context_obj.getLocale()))
    {
      return false;
    }
    if (!CloneUtil.equalStrings(this.userName, context_obj.getUserName()))
    {
      return false;
    }
    if (!CloneUtil.equalStrings(this.password, context_obj.getPassword()))
    {
      return false;
    }
    if (!CloneUtil.equalStrings(this.token, context_obj.getToken()))
    {
      return false;
    }
    if (!CloneUtil.equalStrings(this.serverName, context_obj.getServerName()))
    {
      return false;
    }
    int groupCount = context_obj.getUserGroupCount();
    if (this.userGroups.size() < groupCount)
    {
      return false;
    }
    for (int i = 0; i < groupCount; ++i)
    {
      if (((Integer) this.userGroups.get(i)).intValue() != context_obj.getUserGroup(i))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * Dispatches on the leaf tag names that saveContents writes; unmatched tags, including the
   * UserGroupIds wrapper, change nothing. Each UserGroupId appends, so reading into an object that
   * already holds groups adds to them.
   */
  public void readElement(String tagName, String textContent, Attributes attributes, Map topLevelContents)
  {
    if (tagName.equals("UserGroupId"))
    {
      int groupID = XMLConverter.getInt(textContent);
      this.userGroups.add(new Integer(groupID));
    }
    else if (tagName.equals("Authentication"))
    {
      this.authentication = textContent;
    }
    else if (tagName.equals("ServerName"))
    {
      this.serverName = textContent;
    }
    else if (tagName.equals("UserName"))
    {
      this.userName = textContent;
    }
    else if (tagName.equals("Password"))
    {
      // Pairs with saveContents, which writes the password through
      // PasswordEncryptHelper.encryptPassword.
      this.password = PasswordEncryptHelper.decryptPassword(textContent);
    }
    else if (tagName.equals("Token"))
    {
      this.token = textContent;
    }
    else if (tagName.equals("UserRights"))
    {
      this.userRights = XMLConverter.getInt(textContent);
    }
    else if (tagName.equals("LocaleID"))
    {
      // The locale travels as an int: saveContents writes new LocaleID(locale).value(), and this
      // maps it back through LocaleID.from_int and toLocale.
      LocaleID localeID = LocaleID.from_int(XMLConverter.getInt(textContent));
      this.locale = localeID.toLocale();
    }
    else if (tagName.equals("ClientVersion"))
    {
      this.clientVersion = XMLConverter.getInt(textContent);
    }
  }

  /**
   * index is a list position, not a group id; because it is a primitive int, ArrayList.remove(int)
   * is the overload chosen, so groups [10, 20] with index 1 leave [10].
   */
  public void removeUserGroup(int index)
  {
    this.userGroups.remove(index);
  }

  /**
   * Root form: the start element carries getHeaderAttributes with this class's XML name as
   * xsi:type. The overload below is for nesting inside a parent and takes the element name from
   * the caller.
   */
  public void save(XMLWriter writer, XMLSerializationContext xSerializationContext) throws IOException
  {
    String className = XMLConverter.getXMLFromClassName(this.getClass().getName());
    Properties props = XMLSerializationHelper.getHeaderAttributes(className);
    writer.writeStartElement("CrystalAnalysis.SecurityContext", props);
    saveContents(writer, xSerializationContext);
    writer.writeEndElement("CrystalAnalysis.SecurityContext");
  }

  public void save(XMLWriter writer, String nodeName, XMLSerializationContext xSerializationContext) throws IOException
  {
    writer.writeStartObjectElement(nodeName, "2", this, xSerializationContext);
    saveContents(writer, xSerializationContext);
    writer.writeEndElement(nodeName);
  }

  /**
   * Children go out in a fixed order ending with ClientVersion; each group id is its own
   * UserGroupId element inside a UserGroupIds wrapper, and readElement picks them up by the inner
   * tag alone.
   */
  public void saveContents(XMLWriter writer, XMLSerializationContext xSerializationContext) throws IOException
  {
    writer.writeTextElement("Authentication", this.authentication, null);
    writer.writeTextElement("ServerName", this.serverName, null);
    writer.writeTextElement("UserName", this.userName, null);
    String encryptedpass = PasswordEncryptHelper.encryptPassword(this.password);
    writer.writeTextElement("Password", encryptedpass, null);
    writer.writeTextElement("Token", this.token, null);
    writer.writeIntElement("UserRights", this.userRights, null);
    LocaleID localeID = new LocaleID(this.locale);
    writer.writeIntElement("LocaleID", localeID.value(), null);
    writer.writeStartElement("UserGroupIds", new Properties());
    if (this.userGroups != null)
    {
      int size = this.userGroups.size();
      for (int i = 0; i < size; ++i)
      {
        writer.writeIntElement("UserGroupId", ((Integer) this.userGroups.get(i)).intValue(), null);
      }
    }
    writer.writeEndElement("UserGroupIds");
    writer.writeIntElement("ClientVersion", this.clientVersion, null);
  }

  public void setAuthentication(String authentication)
  {
    this.authentication = authentication;
  }

  public void setClientVersion(int clientVersion)
  {
    this.clientVersion = clientVersion;
  }

  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }

  public void setPassword(String password)
  {
    this.password = password;
  }

  public void setServerName(String serverName)
  {
    this.serverName = serverName;
  }

  public void setToken(String token)
  {
    this.token = token;
  }

  public void setUserName(String userName)
  {
    this.userName = userName;
  }

  public void setUserRights(int userRights)
  {
    this.userRights = userRights;
  }

  public void startElement(String tagName, Map topLevelContents, Attributes attributes)
  {
  }
}
