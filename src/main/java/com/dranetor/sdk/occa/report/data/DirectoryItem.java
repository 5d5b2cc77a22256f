/*
 * Describes one node in a browsable directory tree: its kind, name, identifying property bag,
 * credentials, whether it is a leaf, its child items and whether those children have been fetched.
 * copyTo either deep-clones the children and UID or shares them, while the strings, flags and type
 * are passed on directly in both cases. XML reading is split between two methods. createMember
 * stores the UID and Children objects the ClassFactory builds, and readElement parses the simple
 * text fields. The password is held as decryptPassword returns it and goes through encryptPassword
 * only when written.
 */
package com.dranetor.sdk.occa.report.data;

import com.dranetor.client.helper.CloneUtil;
import com.dranetor.client.helper.PasswordEncryptHelper;
import com.dranetor.client.helper.XMLSerializationHelper;
import com.dranetor.sdk.occa.report.lib.IClone;
import com.dranetor.sdk.occa.report.lib.PropertyBag;
import com.dranetor.sdk.occa.report.lib.ReportSDKVector;
import com.dranetor.xml.serialization.ClassFactory;
import com.dranetor.xml.serialization.IXMLSerializable;
import com.dranetor.xml.serialization.XMLConverter;
import com.dranetor.xml.serialization.XMLSerializationContext;
import com.dranetor.xml.serialization.XMLWriter;

import java.io.IOException;
import java.util.Map;

import org.xml.sax.Attributes;

public class DirectoryItem implements IDirectoryItem, IClone, IXMLSerializable {
	/**
	 * Never null: it defaults to unknown, setType maps null to unknown, and from_string either
	 * returns an instance or throws.
	 */
	private DirectoryItemType type = DirectoryItemType.unknown;
	private String name = null;
	private PropertyBag uid = null;
	private String userName = null;
	private String password = null;
	private boolean isLeaf = false;
	private DirectoryItems children = null;
	private boolean childrenFetched = false;

	/**
	 * Calls copyTo through the interface. This works because copyTo accepts only a concrete
	 * DirectoryItem as target, and this object is one.
	 */
	public DirectoryItem(IDirectoryItem other) {
		other.copyTo(this, true);
	}

	public DirectoryItem() {
	}

	public Object clone(boolean copy) {
		DirectoryItem aClone = new DirectoryItem();
		this.copyTo(aClone, copy);
		return aClone;
	}

	/**
	 * Only a concrete DirectoryItem is accepted as target, not any IDirectoryItem; anything else
	 * throws ClassCastException. With copy true, a null children list or UID stays null on the
	 * target rather than being created empty.
	 */
	public void copyTo(Object other, boolean copy) {
		if (other == null) {
			throw new NullPointerException();
		}
		if ((other instanceof DirectoryItem)) {
			DirectoryItem theOther = (DirectoryItem) other;
			if (copy) {
				if (this.children != null) {
					theOther.setChildren((DirectoryItems) ((ReportSDKVector) this.children)
							.clone(copy));
				} else {
					theOther.setChildren(null);
				}
				if (this.uid != null) {
					theOther.setUID((PropertyBag) this.uid.clone(copy));
				} else {
					theOther.setUID(null);
				}
			} else {
				theOther.setChildren(this.children);
				theOther.setUID(this.uid);
			}
			theOther.setName(this.name);
			theOther.setPassword(this.password);
			theOther.setUserName(this.userName);
			theOther.setType(this.type);
			theOther.setChildrenFetched(this.childrenFetched);
			theOther.setIsLeaf(this.isLeaf);
		} else {
			throw new ClassCastException();
		}
	}

	public Object createMember(String inMemberName, Attributes attribs,
			XMLSerializationContext context, Map namespaces, boolean[] enclosingData) {
		// Unlike the other classes, these two fields are assigned even when result is null. A
		// child element that builds nothing therefore clears the existing UID or children. A built
		// object of another type throws ClassCastException here.
		Object result = ClassFactory.createObject(attribs, context, enclosingData);
		if (inMemberName.equals("UID")) {
			this.uid = ((PropertyBag) result);
		} else if (inMemberName.equals("Children")) {
			this.children = ((DirectoryItems) result);
		}
		return result;
	}

	public void readElement(String inTagName, String inData, Attributes attribs, Map namespaces) {
		if (inTagName.equals("Type")) {
			this.type = DirectoryItemType.from_string(inData);
		} else if (inTagName.equals("Name")) {
			this.name = inData;
		} else if (inTagName.equals("UserName")) {
			this.userName = inData;
		} else if (inTagName.equals("Password")) {
			// The stored text is decrypted on read and encrypted again in saveContents, so between
			// the two the field holds the decrypted value.
			this.password = PasswordEncryptHelper.decryptPassword(inData);
		} else if (inTagName.equals("IsLeaf")) {
			this.isLeaf = XMLConverter.getBooleanValue(inData);
		} else if (inTagName.equals("ChildrenFetched")) {
			this.childrenFetched = XMLConverter.getBoolean(inData);
		}
	}

	public void startElement(String inTagName, Map namespaces, Attributes attribs) {
	}

	public void endElement(String inTagName, Map namespaces) {
	}

	/**
	 * Creates an empty list on first call. From then on saveContents writes that list instead of
	 * passing null.
	 */
	public DirectoryItems getChildren() {
		if (this.children == null) {
			this.children = new DirectoryItems();
		}
		return this.children;
	}

	public boolean getChildrenFetched() {
		return this.childrenFetched;
	}

	public boolean getIsLeaf() {
		return this.isLeaf;
	}

	public String getName() {
		return this.name;
	}

	public String getPassword() {
		return this.password;
	}

	public DirectoryItemType getType() {
		return this.type;
	}

	public PropertyBag getUID() {
		if (this.uid == null) {
			this.uid = new PropertyBag();
		}
		return this.uid;
	}

	public String getUserName() {
		return this.userName;
	}

	/**
	 * Compares only against a concrete DirectoryItem. Strings go through CloneUtil.equalStrings,
	 * the type is compared by identity because DirectoryItemType instances are shared, and the UID
	 * and children are compared by content. The getters on this object may create an empty UID and
	 * children list as a side effect.
	 */
	public boolean hasContent(Object other) {
		if (other == null) {
			return false;
		}
		if ((other instanceof DirectoryItem)) {
			DirectoryItem theOther = (DirectoryItem) other;
			if (this.childrenFetched != theOther.getChildrenFetched()) {
				return false;
			}
			if (this.isLeaf != theOther.getIsLeaf()) {
				return false;
			}
			if (this.type != theOther.getType()) {
				return false;
			}
			if (!CloneUtil.equalStrings(this.name, theOther.getName())) {
				return false;
			}
			if (!CloneUtil.equalStrings(this.password, theOther.getPassword())) {
				return false;
			}
			if (!CloneUtil.equalStrings(this.userName, theOther.getUserName())) {
				return false;
			}
			if (!CloneUtil.hasContent(getUID(), theOther.getUID())) {
				return false;
			}
			if (!CloneUtil.hasContent(getChildren(), theOther.getChildren())) {
				return false;
			}
			return true;
		}
		return false;
	}

	public void save(XMLWriter writer, XMLSerializationContext context) throws IOException {
		String rootElementName = "CrystalReports.DirectoryItem";
		java.util.Properties rootAttribs = XMLSerializationHelper.getHeaderAttributes(XMLConverter
				.getXMLFromClassName(getClass().getName()));
		writer.writeStartElement(rootElementName, rootAttribs);
		saveContents(writer, context);
		writer.writeEndElement(rootElementName);
	}

	public void save(XMLWriter writer, String classId, XMLSerializationContext context)
			throws IOException {
		writer.writeStartObjectElement(classId, "2", this, context);
		saveContents(writer, context);
		writer.writeEndElement(classId);
	}

	public void saveContents(XMLWriter writer, XMLSerializationContext context)
			throws IOException {
		// The UID and children are written from the fields, so a member never created or assigned
		// is passed as null. The element names match those that createMember and readElement
		// dispatch on.
		writer.writeEnumElement("Type", this.type, null);
		writer.writeTextElement("Name", this.name, null);
		writer.writeObjectElement(this.uid, "UID", context);
		writer.writeTextElement("UserName", this.userName, null);
		writer.writeTextElement("Password", PasswordEncryptHelper.encryptPassword(this.password),
				null);
		writer.writeBooleanElement("IsLeaf", this.isLeaf, null);
		writer.writeObjectElement(this.children, "Children", context);
		writer.writeBooleanElement("ChildrenFetched", this.childrenFetched, null);
	}

	public void setChildren(DirectoryItems inChildren) {
		this.children = inChildren;
	}

	public void setChildrenFetched(boolean inChildrenFetched) {
		this.childrenFetched = inChildrenFetched;
	}

	public void setIsLeaf(boolean isLeaf) {
		this.isLeaf = isLeaf;
	}

	public void setName(String inName) {
		this.name = inName;
	}

	public void setPassword(String inPassword) {
		this.password = inPassword;
	}

	public void setType(DirectoryItemType inType) {
		if (inType == null) {
			this.type = DirectoryItemType.unknown;
		} else {
			this.type = inType;
		}
	}

	public void setUID(PropertyBag inUID) {
		this.uid = inUID;
	}

	public void setUserName(String inUserName) {
		this.userName = inUserName;
	}
}
