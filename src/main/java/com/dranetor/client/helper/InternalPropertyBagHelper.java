/*
 * Holds the string keys that name entries in a PropertyBag, plus a few helpers that use them.
 * fromObject accepts either a document path String or an existing PropertyBag, stores the path
 * under DOCUMENT_PATH when needed, and then calls updateRemoteDocFlag, which reads that path back
 * and writes DOCUMENT_IS_REMOTE. getBooleanFromString stands apart: it maps a few fixed words to
 * Boolean.TRUE, Boolean.FALSE or null. No state is kept between calls; every method is static and
 * works only on its arguments.
 */
package com.dranetor.client.helper;

import com.dranetor.sdk.occa.report.lib.PropertyBag;

/**
 * All members are static, so callers use the class name directly and never need an instance.
 */
public final class InternalPropertyBagHelper {
    /**
     *  Document path.
     *  This field (DOCUMENT_PATH) of the PropertyBag represents the document path.
     */
    public static final String DOCUMENT_PATH = "path";
    /**
     * The remote flags and path keys come in pairs: TEMP_DOCUMENT_PATH goes with
     * TEMP_DOCUMENT_IS_REMOTE, just as DOCUMENT_PATH goes with DOCUMENT_IS_REMOTE. Only the
     * DOCUMENT_* pair is read or written by the methods below.
     */
    public static final String TEMP_DOCUMENT_PATH = "temppath";
    public static final String DOCUMENT_OPEN_READONLY = "openreadonly";
    public static final String DOCUMENT_IS_REMOTE = "isremotedoc";
    public static final String TEMP_DOCUMENT_IS_REMOTE = "tempisremotedoc";
    /**
     * The key for a document name is separate from DOCUMENT_PATH, so a bag can hold a display name
     * and a path side by side.
     */
    public static final String FILE_NAME = "name";

    public static final String PROG_ID = "progid";
    /**
     * These keys are grouped by a request-name prefix, but several keys from different groups
     * share one string value. Examples are "ReportName", "All" and "ParameterFields". Two such
     * keys in one bag therefore address the same entry.
     */
    public static final String FETCHPROMPTVARS_PARAM_ALL = "All";
    public static final String FETCHPROMPTVARS_PARAM_INCLUDEONDEMANDSUBREPORT = "IncludeOndemandSubreport";
    public static final String FETCHPROMPTVARS_PARAM_REPORTNAME = "ReportName";
    public static final String PROMPT_PROPERTYOPTIONS = "Options";
    public static final String FETCHPROMPTVARS_RESULT_PARAMETERINFOS = "ParameterInfos";
    public static final String FETCHPROMPTVARS_RESULT_PARAMETERINFOS_PARAM_REPORTNAME = "ReportName";
    public static final String FETCHPROMPTVARS_RESULT_PARAMETERINFOS_PARAM_PARAMETERFILEDS = "ParameterFields";
    public static final String FETCHPROMPTVARS_RESULT_PARAMETERINFOS_PARAM_ISONDEMANDSUBREPORT = "IsOnDemandSubreport";
    public static final String FETCHSIMPLETOTALLERNODE_PARAM_GROUPPATH = "GroupPath";
    public static final String FETCHSIMPLETOTALLERNODE_PARAM_PARAMETERFIELDS = "ParameterFields";
    public static final String FETCHSQLSTATEMENT_PARAM_GROUPPATH = "GroupPath";
    public static final String FETCHSQLSTATEMENT_PARAM_PARAMETERFIELDS = "ParameterFields";
    /**
     * The key strings are matched exactly as written here, so changing any value changes which
     * entry the bag reads or writes.
     */
    public static final String FETCHPROMPTVARS_RESULT_FIELDS = "Tields";
    public static final String CLOSEDATADOCUMENTREQUEST_PARAM_REMOTEID = "RemoteID";
    public static final String DOCUMENT_TYPE = "ext";
    public static final String HASSAVEDDATA_RESULT_CONNINFOS = "HasSaveData";
    public static final String SAVEATTACHEDDOCUMENT_RESULT_SERIALIZEDDOCUMENT = "SerializedDocument";
    public static final String SAVEATTACHEDDOCUMENT_RESULT_DOCMAJORVERSION = "MajorVersion";
    public static final String SAVEATTACHEDDOCUMENT_RESULT_DOCMINORVERSION = "MinorVersion";
    public static final String SAVEATTACHEDDOCUMENT_RESULT_DISPLAYNAME = "DisplayName";
    public static final String SAVEATTACHEDDOCUMENT_RESULT_DOCUMENTUID = "DocumentUID";
    public static final String GETPROMPTCONNINFOS_PARAM_SUBREPORTONLY = "SubreportOnly";
    public static final String GETPROMPTCONNINFOS_PARAM_ALL = "All";
    public static final String GETPROMPTCONNINFOS_PARAM_INCLUDEONDEMANDSUBREPORT = "IncludeOndemandSubreport";
    public static final String GETPROMPTCONNINFOS_PARAM_REPORTNAME = "ReportName";
    public static final String GETPROMPTCONNINFOS_PARAM_INCLUDEMETADATASUBCONNECTIONINFOS = "IncludeMetaDataSubConnectionInfos";
    public static final String GETPROMPTCONNINFOS_RESULT_CONNINFOS = "ConnInfos";
    public static final String GETPROMPTCONNINFOS_RESULT_METADATASUBCONNECTIONINFOS = "MetaDataSubConnectionInfos";
    public static final String GETPROMPTCONNINFOS_PARAM_INCLUDEOLAPCONNECTIONINFOS = "IncludeOlapConnections";
    public static final String GETPROMPTCONNINFOS_RESULT_OLAPCONNECTIONINFOS = "OlapConnectionInfos";
    public static final String SETTABLELOCATION_PARAM_REPORTNAME = "ReportName";
    public static final String SETTABLELOCATION_PARAM_CURTABLE = "CurrentTable";
    public static final String SETTABLELOCATION_PARAM_NEWTABLE = "NewTable";
    public static final String SETTABLELOCATION_PARAM_MERGECONNECTION = "MergeConnection";
    public static final String FETCHSUBREPORTDATABASE_PARAM_REPORTNAME = "ReportName";
    public static final String VERIFYDATABASE_PARAM_UPDATEONLY = "UpdateOnly";
    public static final String VERIFYDATABASE_PARAM_FETCHREPORTDEFINITION = "FetchReportDefinition";
    public static final String INSDEL_GENERICOBJECT_PARAM_HOSTNAME = "InsDelGeneric_HostName";
    public static final String INSDEL_GENERICOBJECT_PARAM_INDEX = "InsDelGeneric_Index";
    public static final String INSDEL_GENERICOBJECT_PARAM_OBJECT = "InsDelGeneric_Object";
    public static final String MODIFY_GENERICOBJECT_PARAM_HOSTNAME = "ModifyGeneric_HostName";
    public static final String MODIFY_GENERICOBJECT_PARAM_OLDNAME = "ModifyGeneric_OldName";
    public static final String MODIFY_GENERICOBJECT_PARAM_OLDINDEX = "ModifyGeneric_OldIndex";
    public static final String MODIFY_GENERICOBJECT_PARAM_NEWOBJECT = "ModifyGeneric_NewObject";
    /**
     * These three result-field keys use the same strings as the INSDEL_GENERICOBJECT keys above. A
     * value stored under one name is therefore found under the other.
     */
    public static final String INSDEL_RESULTFIELDOBJECT_PARAM_SECTIONNAME = "InsDelGeneric_HostName";
    public static final String INSDEL_RESULTFIELDOBJECT_PARAM_OBJECTINDEX = "InsDelGeneric_Index";
    public static final String INSDEL_RESULTFIELDOBJECT_PARAM_OBJECT = "InsDelGeneric_Object";
    public static final String INSDEL_RESULTFIELDOBJECT_PARAM_FIELDINDEX = "FieldIndex";
    public static final String INSDEL_RESULTFIELDOBJECT_PARAM_FIELD = "Field";
    /**
     * The group index key is kept separate from the Group object key, so a request can carry both
     * the group and its position.
     */
    public static final String AddGroupAreaPair_Param_Group = "Group";
    public static final String AddGroupAreaPair_Param_GroupIndex = "GroupIndex";
    public static final String AddGroupAreaPair_Param_AreaPair = "AreaPair";
    /**
     * The move keys hold the source and target positions under the short names "From" and "To".
     */
    public static final String MoveGroupAreaPair_Param_SourceGroupIndex = "From";
    public static final String MoveGroupAreaPair_Param_TargetGroupIndex = "To";
    public static final String PAGE_WIDTH = "PageWidth";
    public static final String PAGE_HEIGHT = "PageHeight";
    public static final String DOCUMENT_TIMESTAMP = "timestamp";
    public static final String OLDTABLEALIAS = "OldTableAlias";
    public static final String NEWTABLEALIAS = "NewTableAlias";
    public static final String DATASOURCEOBJ = "DataSourceObj";
    public static final String Object_Name = "ObjectName";
    public static final String Data_Context = "DataContext";
    public static final String Page_Number = "PageNumber";
    public static final String Section_Number = "SectionNumber";
    public static final String Group_Name = "GroupName";
    public static final String Group_Path = "GroupPath";
    public static final String Group_Name_Path = "GroupNamePath";
    public static final String SECURITY_CONTEXT = "SecurityContext";
    public static final String SERVER_AGENT_INFO = "ServerAgentInfo";
    public static final String AgentInfo_JobID = "JobID";
    public static final String AgentInfo_JobUseCount = "JobUseCount";
    public static final String URIPROTOCAL_RAS = "ras";
    public static final String URIPROTOCAL_RASSDK = "rassdk";
    public static final String URIPROTOCAL_CEIS = "ceis";
    public static final String URIPROTOCAL_CECUID = "cecuid";
    public static final String SECURITY_APS_NAME = "APS";
    public static final String SECURITY_USER_ID = "UserID";
    public static final String SECURITY_PASSWORD = "Password";
    public static final String SECURITY_LOGON_TOKEN = "LogonToken";
    public static final String SECURITY_AUTHENTICATION_METHOD = "AuthenticationMethod";
    public static final String FETCHDATADOCUMENT_DOCUMENT = "Document";
    public static final String FETCHDATADOCUMENT_SECURITYCONTEXT = "SecurityContext";
    public static final String TABLE_INDEX = "TableIndex";
    public static final String TABLE_CONNECTED = "Connected";
    public static final String AddDataSource_Param_BusinessViewCuid = "BusinessViewCuid";
    public static final String AddDataSource_Param_ReportName = "ReportName";
    public static final String AddDataSource_Param_Subreport_Dataset = "SubreportDataset";
    public static final String AddDataSource_Database = "Database";
    public static final String AddDataSource_ConnectionParameterFields = "ConnectionParameterFields";
    public static final String AddDataSource_HasRowRestriction = "HasRowRestriction";
    public static final String AddDataSource_HasColumnRestriction = "HasColumnRestriction";
    public static final String SetDataSource_Param_BusinessViewCuid = "BusinessViewCuid";
    public static final String SetDataSource_Param_ReportName = "ReportName";
    public static final String SetDataSource_Param_Subreport_Dataset = "SubreportDataset";
    public static final String FetchSubreportContents_Param_ReportName = "ReportName";
    public static final String FetchSubreportContents_Param_QueryNames = "QueryNames";
    public static final String FetchSubreportContents_Document = "Document";
    public static final String FetchSubreportContents_Names = "Names";
    public static final String SubreportDelegateRequest_Param_Name = "sdr_name";
    public static final String SubreportDelegateRequest_Param_Object = "sdr_object";
    public static final String ImportPicture_Param_PictureType = "PictureType";
    public static final String ImportPicture_Param_ByteArray = "ByteArray";
    public static final String ImportPicture_Param_Left = "Left";
    public static final String ImportPicture_Param_Top = "Top";
    public static final String ImportPicture_PictureObject = "PictureObject";
    /**
     * The section key for an imported subreport reuses the "InsDelGeneric_HostName" string, so it
     * names the same entry as the generic insert/delete host name.
     */
    public static final String ImportSubreport_Param_Section = "InsDelGeneric_HostName";
    public static final String ImportSubreport_Param_ReportName = "Name";
    public static final String ImportSubreport_Param_ByteArray = "ByteArray";
    public static final String ImportSubreport_Param_Left = "Left";
    public static final String ImportSubreport_Param_Top = "Top";
    public static final String ImportSubreport_Param_Width = "Width";
    public static final String ImportSubreport_Param_Height = "Height";
    public static final String ImportSubreport_Param_QueryNames = "QueryNames";
    public static final String ImportSubreport_Document = "Document";
    public static final String ImportSubreport_SubreportObject = "SubreportObj";
    public static final String ImportSubreport_SubreportNames = "Names";
    public static final String GetParameterPromptingInfo_Param_Fields = "Fields";
    public static final String GetParameterPromptingInfo_Param_IsExcludeList = "IsExcludeList";
    public static final String GetParameterPromptingInfo_Param_Target = "Target";
    public static final String GetParameterPromptingInfo_Param_ResultFormat = "ResultFormat";
    public static final String GetParameterPromptingInfo_Prompts_Units = "Units";
    public static final String GetParameterPromptingInfo_Prompts_InfoProvider = "InfoProvider";
    public static final String GetParameterPromptingInfo_Fields_ParamFields = "ParamFields";
    public static final String GetParameterPromptingInfo_Units = "Units";
    public static final String GetParameterPromptingInfo_InfoProvider = "InfoProvider";
    public static final String ResolveParameterPromptingResult_Param_Units = "Units";
    public static final String ResolveParameterPromptingResult_Parameters = "Parameters";
    public static final String ResolveParameterPromptingResult_DBConns = "DBConns";
    public static final String StartPrompting_Param_Units = "Units";
    public static final String StartPrompting_Param_InfoProvider = "InfoProvider";
    public static final String StartPrompting_Param_Option = "Option";
    public static final String StartPrompting_Result = "Result";
    public static final String ProcessPrompting_Param_Feedback = "Feedback";
    public static final String ProcessPrompting_Result = "Result";
    public static final String REPLACECONNECTION_PARAM_OLDCONNECTION = "OldConnection";
    public static final String REPLACECONNECTION_PARAM_NEWCONNECTION = "NewConnection";
    public static final String REPLACECONNECTION_PARAM_DBOPTIONS = "DBOptions";
    public static final String REPLACECONNECTION_PARAM_PARAMETERFIELDS = "ParameterFields";
    public static final String REPLACECONNECTION_CONNECTION = "ReplaceConnection";
    public static final String SavedExportOptions_ExportFormat = "ExportFormat";
    public static final String SavedExportOptions_ExportOptions = "ExportOptions";


    /**
     * Helper static method to update the IsRemoteDoc prop to IDocument Property bag.
     * Paths starting with "rassdk://" are flagged as not remote.
     * @param pb
     */
    private static void updateRemoteDocFlag(PropertyBag pb)
    {
        // A document starts as remote, and only the one matching prefix below clears the flag.
        boolean isRemoteDoc = true;
        // The path must already be in the bag. If the value read here is null, the toLowerCase
        // call on the next line throws NullPointerException.
        String docPath = pb.getStringValue(DOCUMENT_PATH);

        if (docPath.toLowerCase().startsWith("rassdk://"))
        {
            isRemoteDoc = false;
        }
        // The flag is written every time, so it replaces any DOCUMENT_IS_REMOTE value that an
        // incoming bag already held.
        pb.putBooleanValue(DOCUMENT_IS_REMOTE, isRemoteDoc);
    }
    
    
    /**
     * Attempts to create a <code>PropertyBag</code> from <code>Object</code>.
     * Object can be a <code>String</code> with a
     * <code>DOCUMENT_PATH</code>, or a <code>PropertyBag</code>.
     * <br> Checks if the <code>Object</code> is an instance of <code>String</code>, or
     * <code>PropertyBag</code>, throws an <code>IllegalArgumentException</code> otherwise.
     * @param o
     * @return PropertyBag
     */
    public static PropertyBag fromObject(Object o) {
        // The variable stays null only on the path that throws, so the method either returns a bag
        // or raises an exception.
        PropertyBag propbag = null;
        if (o instanceof String)
        {
            String s = (String)o;
            propbag = new PropertyBag();
            // The original object is stored as the path, so the bag holds the caller's String
            // under DOCUMENT_PATH. This must happen before updateRemoteDocFlag, which reads the
            // path back from the bag.
            propbag.put(DOCUMENT_PATH, o);
            updateRemoteDocFlag(propbag);
        } else if (o instanceof PropertyBag)
        {
            // The incoming bag is cast and used as is, not copied. The following flag update
            // therefore changes the caller's own bag, and the same reference is returned.
            propbag = (PropertyBag)o;
            // A bag passed in without a DOCUMENT_PATH string reaches the null path case described
            // in updateRemoteDocFlag.
            updateRemoteDocFlag(propbag);
        }
        else throw new IllegalArgumentException();
        // A null argument matches neither instanceof test, so it ends in IllegalArgumentException
        // rather than a null result.
        return propbag;
    }
    
    /************************************************************************************************************/
    //---------------------------------------------------------------------------------------------------------
    // Specific Helper functions 
    //---------------------------------------------------------------------------------------------------------    

    public static Boolean getBooleanFromString( String valToParse)
    {
        // Matching ignores case but does not trim spaces. So "YES" and "1" give TRUE, while "
        // true" with a leading space falls through. A null argument throws NullPointerException
        // here, because equalsIgnoreCase is called on it.
        if ( ( valToParse.equalsIgnoreCase("true") || valToParse.equalsIgnoreCase("1") || valToParse.equalsIgnoreCase("yes")) )
        {
            // parse a + string value as "true" 
            return Boolean.TRUE;
        }

        // The false words are checked only after the true words. The two sets do not overlap, so
        // the order of the checks does not change any result.
        if ( ( valToParse.equalsIgnoreCase("false") || valToParse.equalsIgnoreCase("0") || valToParse.equalsIgnoreCase("no")) )
        {
            // parse a - string value as "false" 
            return Boolean.FALSE;
        }

        // Any other text, such as "maybe", "2" or the empty string, gives null rather than a
        // Boolean. Callers must therefore check for null before unboxing the result.
        return null; 
    }
}
