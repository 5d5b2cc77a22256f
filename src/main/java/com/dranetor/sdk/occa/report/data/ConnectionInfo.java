package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.PasswordEncryptHelper;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.IStrings;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.IXMLSerializationOptions;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * <code>ConnectionInfo</code> implements the <code>IConnectionInfo</code> interface.
 *
 */
public class ConnectionInfo
    implements
        IXMLSerializable,
        IXMLSerializationOptions,
        IConnectionInfo,
        IClone
{

	/**
	 * This member is used when converting this class to XML.
	 */

	private String password = null;
    private String userName = null;
    private PropertyBag attributes = null;
    private ConnectionInfoKind kind = ConnectionInfoKind.unknown;

    /**
     * Copies every field from the source, so the source must also implement IClone or the cast
     * throws ClassCastException.
     */
    public ConnectionInfo( IConnectionInfo source )
    {
        ((IClone)source).copyTo( this, true );
    }
    public ConnectionInfo()
    {
    }
    public Object clone( boolean deep )
    {
        // Builds an empty instance and fills it through copyTo, so clone and the copy constructor
        // share one copy path.
        ConnectionInfo obj = new ConnectionInfo();
        copyTo( obj, deep );
        return obj;
    }

    public void copyTo( Object paramTarget, boolean paramDeep )
    {
        if( paramTarget == null )
            throw new NullPointerException();

        if( !(paramTarget instanceof IConnectionInfo) )
            throw new ClassCastException();

        IConnectionInfo p = (IConnectionInfo)paramTarget;

        // Password, user name and kind are copied by reference; only the attribute bag is cloned,
        // and only when deep is true.
        p.setPassword( this.password );
        p.setUserName( this.userName );
        p.setKind( this.kind );

        // A shallow copy, or a null bag, makes the target share the very same PropertyBag
        // reference, so later edits show up in both objects.
        if( this.attributes != null && paramDeep )
            p.setAttributes( (PropertyBag) this.attributes.clone( paramDeep ) );
        else
            p.setAttributes( this.attributes );
    }

    public Object createMember( String elementName,
                                org.xml.sax.Attributes attributes,
                                XMLSerializationContext context,
                                Map idMap,
                                boolean[] derived )
    {
        Object obj = ClassFactory.createObject( attributes, context, derived );

        // Only the "Attributes" child element is kept; any other created member is returned to the
        // serializer but not stored here.
        if ( elementName.equals( "Attributes" ) )
            this.attributes = (PropertyBag)obj;

        return obj;
    }

    public void endElement( String elementName, Map idMap )
    {
    }

    /**
     * Returns the <code>PropertyBag</code> settings for this ConnectionInfo. This can be
     * an empty <code>PropertyBag</code> object, but never null.
     */
    public PropertyBag getAttributes()
    {
        // Creates the bag on first access, so callers never get null here, even though the field
        // itself can stay null.
        if( this.attributes == null )
        {
            this.attributes = new PropertyBag();
        }
        return this.attributes;
    }

    /**
     * Returns the kind of this connection, or unknown if not defined. See the
     * {@link com.dranetor.sdk.occa.report.data.ConnectionInfoKind}
     * class for more information.
     */
    public ConnectionInfoKind getKind()
    {
        return this.kind;
    }

    /**
     * Returns the password used to login to the database. See also getAttributes() for
     * other database dependent properties.
     */
    public String getPassword()
    {
        return this.password;
    }

    /**
     * Returns the user name used to login to the database. This property usually works
     * together with the  password property. See also getAttributes() for other database
     * dependent properties.
     */
    public String getUserName()
    {
        return this.userName;
    }

    public boolean hasContent( Object okTarget )
    {
        if( okTarget == null )
            return false;
        if( !(okTarget instanceof IConnectionInfo) )
            return false;

        IConnectionInfo obj = (IConnectionInfo)okTarget;

        // Strings are compared through CloneUtil.equalStrings; the bags are compared through
        // getAttributes, which can create an empty bag on this side.
        if( !CloneUtil.equalStrings( this.password, obj.getPassword() ) )
            return false;
        if( this.kind != obj.getKind() )
            return false;
        if( !CloneUtil.equalStrings( this.userName, obj.getUserName() ) )
            return false;
        if( !CloneUtil.hasContent( getAttributes(), obj.getAttributes() ) )
            return false;

        return true;
    }

    public void readElement( String elementName,
                             String content,
                             org.xml.sax.Attributes attributes,
                             Map idMap )
    {
        if ( elementName.equals("UserName") )
            this.userName = content;
        else if( elementName.equals("Password") )
        {
			// The XML stores the password encrypted, and saveContents writes it with the matching
			// encryptPassword call, so both sides must change together.
			this.password = PasswordEncryptHelper.decryptPassword(content);
        }
        else
        if ( elementName.equals( "Kind" ) )
            this.kind = ConnectionInfoKind.from_string( content );
    }

    public void save(XMLWriter writer, XMLSerializationContext context) throws IOException
    {
        writer.writeStartElement( "CrystalReports.ConnectionInfo",
                                  XMLSerializationHelper.getHeaderAttributes( XMLConverter.getXMLFromClassName(getClass().getName()) ) );
        // The root element wraps the same body that the named save writes.
        saveContents( writer , context );
        writer.writeEndElement( "CrystalReports.ConnectionInfo" );
    }

    public void save(XMLWriter writer, String name, XMLSerializationContext context) throws IOException
    {
        writer.writeStartObjectElement( name, "2", this, context );
        saveContents( writer, context );
        writer.writeEndElement( name );
    }

    public void saveContents( XMLWriter writer, XMLSerializationContext context ) throws IOException
    {
        writer.writeTextElement("UserName",this.userName,null);
		// The password is always written in encrypted form; readElement decrypts it when the
		// element is read back.
		writer.writeTextElement("Password",PasswordEncryptHelper.encryptPassword(password),null);
		// Writes the raw field, not getAttributes(), so a bag that was never set is not created
		// here.
		writer.writeObjectElement(this.attributes, "Attributes", context );
        writer.writeEnumElement("Kind", this.kind, null );
    }

    /**
     * Sets the <code>PropertyBag</code> settings for this connection. These settings are
     * database dependent settings or connection specific settings. The values can be
     * empty strings or defaults. Use the <code>getAttributes</code> method to return
     * <code>ConnectionInfo</code> attributes.
     */
    public void setAttributes( PropertyBag value )
    {
        this.attributes = value;
    }

    /**
     * Sets the kind of this connection. Use the <code>ConnectionInfoKind</code> class
     * to set the kind.
     *
     * @exception IllegalArgumentException
     *            if the kind is null.
     */
    public void setKind( ConnectionInfoKind value )
    {
        // Kind must never be null, because isMatch and the key lookups call value() on it.
        if( value == null )
            throw new IllegalArgumentException();

        this.kind = value;
    }

    /**
     * Sets the password used to log on to this connection. If the password property is
     * not set, then it is null. The password can be a null string for an empty password.
     */
    public void setPassword( String value )
    {
        this.password = value;
    }

    /**
     * Sets the user name used to log on to this connection. If the user name property is
     * not set, then it is null. The user name can be a null string for no user name.
     */
    public void setUserName( String value )
    {
        this.userName = value;
    }

    public void startElement( String elementName, Map idMap, org.xml.sax.Attributes attributes )
    {
    }


    /**
     * @see IXMLSerializationOptions#skipWritingIdenticalObject
     * @return boolean
     */
    public boolean skipWritingIdenticalObject()
    {
        // Returns true so the serializer may skip writing an object that is identical to one
        // already written.
        return true;
    }

    /**
     * <code>isMatch</code> determines if this IConnectionInfo is a match with the IConnectionInfo passed in.
     * If min is set to true, only IConnectionInfo's with the same type and key/values match.
     * If min is set to false, IConnectionInfo's with the same type or a compatible type match, key/values
     * that are subsets will match.
     * @param connInfo IConnectionInfo to match
     * @param min if true we must have an exact match
     * @return true if they are a match; false otherwise.
     */
    public boolean isMatch( IConnectionInfo connInfo, boolean min )
    {

        // Uses the attributes field directly, not getAttributes(), so a connection whose bag was
        // never set matches nothing.
        ConnectionInfoKind this_kind = kind;
        ConnectionInfoKind other_kind = connInfo.getKind();
        PropertyBag this_attrs = attributes;
        PropertyBag other_attrs = connInfo.getAttributes();

        if( this_attrs == null || other_attrs == null )
        {
            // no attributes set
            return false;
        }

        // When the kinds differ, only a loose match can succeed, and only between SQL and CRQE, or
        // when either side is unknown.
        if( this_kind != other_kind )
        {
            // kinds differ

            if( min )
            {
                // exact match
                // must have same kind
                return false;
            }

            // min match
            String this_DBType = null;
            String other_DBType = null;
            String this_ServerName = null;
            String other_ServerName = null;
            String this_DBName = null;
            String other_DBName = null;

            if( this_kind == ConnectionInfoKind.SQL && other_kind == ConnectionInfoKind.CRQE )
            {
                // kind could be the same: normal case
            }
            else if( other_kind == ConnectionInfoKind.SQL && this_kind == ConnectionInfoKind.CRQE )
            {
                // kind could be the same: ReportAlias case
            }
            else if( this_kind == ConnectionInfoKind.unknown || other_kind == ConnectionInfoKind.unknown )
            {
                // kind could be the same: ReportAlias & unknown case
            }
            else
            {
                return false; // fail fast: kind cannot be the same
            }

            // Check database type, server name, database name
            this_DBType = getDatabaseType( this_kind, this_attrs );
            other_DBType = getDatabaseType( other_kind, other_attrs );
            this_ServerName = getServerName( this_kind, this_attrs );
            other_ServerName = getServerName( other_kind, other_attrs );
            this_DBName = getDatabaseName( this_kind, this_attrs );
            other_DBName = getDatabaseName( other_kind, other_attrs );

            // A loose comparison: a null or empty value on either side counts as a match, so two
            // connections with no common facts still match.
            if( !matchOptionalString( this_DBType, other_DBType, false ) )
            {
                return false;
            }
            if( !matchOptionalString( this_ServerName, other_ServerName, false ) )
            {
                return false;
            }
            if( !matchOptionalString( this_DBName, other_DBName, false ) )
            {
                return false;
            }
            return true;

        }
        else // same ConnectionInfoKind
        {
            // When the kinds are the same, each kind compares its own attribute keys; unknown
            // kinds never match.
            switch( this_kind.value() )
            {
                case ConnectionInfoKind._CRQE:
                    {
                        // Database DLL
                        if( !matchDatabaseDll(
                            (String)this_attrs.get( "Database DLL" ),
                            (String)other_attrs.get( "Database DLL" ),
                            min ) )
                        {
                            return false;
                        }

                        if( !matchOptionalString(
                            (String)this_attrs.get( "QE_DatabaseType" ),
                            (String)other_attrs.get( "QE_DatabaseType" ),
                            false ) )
                        {
                            return false;
                        }

                        if( !matchOptionalString(
                            (String)this_attrs.get( "QE_ServerDescription" ),
                            (String)other_attrs.get( "QE_ServerDescription" ),
                            false ) )
                        {
                            return false;
                        }

                        if( !matchOptionalString(
                            (String)this_attrs.get( "QE_DatabaseName" ),
                            (String)other_attrs.get( "QE_DatabaseName" ),
                            false ) )
                        {
                            return false;
                        }

                        PropertyBag this_LogonProps = (PropertyBag)this_attrs.get( "QE_LogonProperties" );
                        PropertyBag other_LogonProps = (PropertyBag)other_attrs.get( "QE_LogonProperties" );

                        // In exact mode the two logon bags must be fully equal, including both
                        // being null.
                        if( min )
                        {
                            // logon properties must be the same
                            return CloneUtil.equalObjects( this_LogonProps, other_LogonProps );
                        }

                        // otherwise every property the two logon property bags
                        // have in common must have matching values.

                        if( this_LogonProps == null || other_LogonProps == null )
                        {
                            // either one is null: match by default
                            return true;
                        }

                        // both PropertyBags not null. Compare

                        IStrings propIDs;
                        propIDs = this_LogonProps.getPropertyIDs();
                        int SZ = propIDs.size();
                        // Only the keys present in both bags are compared, so a bag that is a
                        // subset of the other still matches.
                        for( int i = 0; i < SZ; ++i )
                        {
                            String propID = propIDs.getString( i );
                            // does the matching LogonProperties bag have this property as well?
                            if( propID != null && other_LogonProps.containsKey( propID ) )
                            {
                                // ..it does? then they better not have different values
                                if( !CloneUtil.equalObjects(
                                    this_LogonProps.get( propID ),
                                    other_LogonProps.get( propID ) ) )
                                {
                                    // mismatching values!!!
                                    return false;
                                }
                            }
                        }
                        // no common property has mismatching values.
                        return true;

                    }
                case ConnectionInfoKind._query: // same as metaData
                case ConnectionInfoKind._metaData:
                    {
                        // URI
                        return matchOptionalString(
                            (String)this_attrs.get( "URI" ),
                            (String)other_attrs.get( "URI" ),
                            true );
                    }

                case ConnectionInfoKind._DBFile:
                    {
                        // URI
                        if( !matchOptionalString(
                            (String)this_attrs.get( "URI" ),
                            (String)other_attrs.get( "URI" ),
                            true ) )
                        {
                            return false;
                        }

                        // Database DLL
                        if( !matchDatabaseDll(
                            (String)this_attrs.get( "Database DLL" ),
                            (String)other_attrs.get( "Database DLL" ),
                            true ) )
                        {
                            return false;
                        }

                        return true;

                    }
                case ConnectionInfoKind._OLAP:
                    {
                        // Server Name
                        if( !matchOptionalString(
                            (String)this_attrs.get( "Server Name" ),
                            (String)other_attrs.get( "Server Name" ),
                            min ) )
                        {
                            return false;
                        }

                        // Database Name
                        if( !matchOptionalString(
                            (String)this_attrs.get( "Database Name" ),
                            (String)other_attrs.get( "Database Name" ),
                            min ) )
                        {
                            return false;
                        }

                        // Connection String
                        if( !matchOptionalString(
                            (String)this_attrs.get( "Connection String" ),
                            (String)other_attrs.get( "Connection String" ),
                            min ) )
                        {
                            return false;
                        }
                        return true;

                    }
                case ConnectionInfoKind._SQL:
                    {
                        // Server Type
                        if( !matchOptionalString(
                            (String)this_attrs.get( "Server Type" ),
                            (String)other_attrs.get( "Server Type" ),
                            min ) )
                        {
                            return false;
                        }

                        // Server Name
                        if( !matchOptionalString(
                            (String)this_attrs.get( "Server Name" ),
                            (String)other_attrs.get( "Server Name" ),
                            min ) )
                        {
                            return false;
                        }

                        // Database Name
                        if( !matchOptionalString(
                            (String)this_attrs.get( "Database Name" ),
                            (String)other_attrs.get( "Database Name" ),
                            min ) )
                        {
                            return false;
                        }

                        // Database DLL
                        if( !matchDatabaseDll(
                            (String)this_attrs.get( "Database DLL" ),
                            (String)other_attrs.get( "Database DLL" ),
                            min ) )
                        {
                            return false;
                        }

                        return true;

                    }

                case ConnectionInfoKind._unknown: // same as default
                default:
                    return false;
            }
        }

    }

    /**
     * <code>matchOptionalString</code> compares two strings
     * if exact is true they must match exactly
     * if exact is false a null or empty string is ignored
     * @param first String
     * @param second String
     * @param exact boolean
     * @return boolean
     */
    private static boolean matchOptionalString( String first, String second, boolean exact )
    {
        // In loose mode a null or empty string on either side counts as a match; in exact mode
        // null only matches null.
        if( !exact )
        {
            if( first == null || second == null )
            {
                // null matches
                return true;
            }

            if( first.length() == 0 || second.length() == 0 )
            {
                // empty matches
                return true;
            }
        }

        // now compare first and second values
        return CloneUtil.equalStringsIgnoreCase( first, second );
    }

    /**
     * <code>matchDatabaseDll</code> compares two Database DLL names
     * if exact is true they must match exactly
     * if exact is false a null or empty string is ignored
     * @param first String
     * @param second String
     * @param exact boolean
     * @return boolean
     */
    private static boolean matchDatabaseDll( String first, String second, boolean exact )
    {
        if( !exact )
        {
            if( first == null || second == null )
            {
                // null matches
                return true;
            }

            if( first.length() == 0 || second.length() == 0 )
            {
                // empty matches
                return true;
            }
        }

        // Now compare first and second values
        if( first == null || second == null ||
            first.length() < 2 || second.length() < 2 )
        {
            return CloneUtil.equalStringsIgnoreCase( first, second );
        }

        // Special case: DLL names starting with p2 match the same names starting with d2.
        // Note that we don't do any special handling for third+ chars in DLL names
        StringBuffer firstSB = new StringBuffer( first );
        StringBuffer secondSB = new StringBuffer( second );
        // The check is case-sensitive, so only a lowercase 'p' is rewritten; "p2x.dll" becomes
        // "d2x.dll" and then matches "D2X.DLL".
        if( first.charAt( 0 ) == 'p' && first.charAt( 1 ) == '2' )
        {
            firstSB.replace( 0, 1, "d" );
        }
        if( second.charAt( 0 ) == 'p' && second.charAt( 1 ) == '2' )
        {
            secondSB.replace( 0, 1, "d" );
        }

        return firstSB.toString().equalsIgnoreCase( secondSB.toString() );
    }

    /**
     * <code>getServerName</code> returns the server name for this IConnectionInfo
     * @param kind ConnectionInfoKind of the IConnectionInfo
     * @param attrs attributes of the IConnectionInfo
     * @return String
     */
    private static String getServerName( ConnectionInfoKind kind, PropertyBag attrs )
    {
        String result = null;

        // Only CRQE and SQL define a server name; every other kind gives null.
        switch( kind.value() )
        {
            case ConnectionInfoKind._CRQE:
                result = attrs.getStringValue( "QE_ServerDescription" );
                break;
            case ConnectionInfoKind._SQL:
                result = attrs.getStringValue( "Server Name" );
                break;
        }
        return result;
    }

    /**
     * <code>getDatabaseType</code> returns the database type for this IConnectionInfo
     * @param kind ConnectionInfoKind of the IConnectionInfo
     * @param attrs attributes of the IConnectionInfo
     * @return String
     */
    private static String getDatabaseType( ConnectionInfoKind kind, PropertyBag attrs )
    {
        String result = null;

        // Only CRQE and SQL define a database type; every other kind gives null.
        switch( kind.value() )
        {
            case ConnectionInfoKind._CRQE:
                result = attrs.getStringValue( "QE_DatabaseType" );
                break;
            case ConnectionInfoKind._SQL:
                result = attrs.getStringValue( "Server Type" );
                break;
        }
        return result;
    }

    /**
     * <code>getDatabaseName</code> returns the database name for this IConnectionInfo
     * @param kind ConnectionInfoKind of the IConnectionInfo
     * @param attrs attributes of the IConnectionInfo
     * @return String
     */
    private static String getDatabaseName( ConnectionInfoKind kind, PropertyBag attrs )
    {
        String result = null;

        // Only CRQE and SQL define a database name; every other kind gives null.
        switch( kind.value() )
        {
            case ConnectionInfoKind._CRQE:
                result = attrs.getStringValue( "QE_DatabaseName" );
                break;
            case ConnectionInfoKind._SQL:
                result = attrs.getStringValue( "Database Name" );
                break;
        }
        return result;
    }
}
