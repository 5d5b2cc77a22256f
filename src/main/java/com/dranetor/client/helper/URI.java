package com.dranetor.client.helper;

import com.dranetor.sdk.occa.report.lib.PropertyBag;

import java.util.Iterator;
import java.util.StringTokenizer;

public class URI
{
  private String schema;
  private String protocal;
  private String server;
  private String fragment;
  private PropertyBag avList;

  public URI()
  {
    schema = "";
    protocal = "";
    server = "";
    fragment = "";
    avList = new PropertyBag();
  }

  public URI(String uri)
  {
    schema = "";
    protocal = "";
    server = "";
    fragment = "";
    avList = new PropertyBag();
    parse(uri);
  }

  public PropertyBag getAVList()
  {
    return avList;
  }

  public String getFragment()
  {
    return fragment;
  }

  public String getProtocal()
  {
    return protocal;
  }

  public String getSchema()
  {
    return schema;
  }

  public String getServer()
  {
    return getServer(-1);
  }

  /**
   * A negative index returns the whole server string. Otherwise it returns the index-th
   * '/'-separated token, with empty tokens skipped, or "" when there are too few: for "a//b/c",
   * index 1 gives "b" and index 3 gives "".
   */
  public String getServer(int index)
  {
    String server = "";
    if (index < 0)
    {
      server = this.server;
      return server;
    }
    StringTokenizer st = new StringTokenizer(this.server, "/");
    while (st.hasMoreTokens())
    {
      server = st.nextToken();
      if (index == 0)
      {
        return server;
      }
      --index;
    }
    return "";
  }

  public String getStem()
  {
    return buildUri(false, true);
  }

  /**
   * Joins the pairs as key=value with '&' between them, in the bag's key iteration order; quotes
   * wraps each value in double quotes, which parse strips again. Returns "" once avList has been
   * set to null.
   */
  public String getURC(boolean quotes)
  {
    if (this.avList == null)
    {
      return "";
    }
    StringBuffer sb = new StringBuffer();
    Iterator it = this.avList.keySet().iterator();
    while (it.hasNext())
    {
      if (sb.length() > 0)
      {
        sb.append("&");
      }
      Object o = it.next();
      sb.append(o.toString());
      sb.append("=");
      o = this.avList.get(o);
      if (quotes)
      {
        sb.append("\"");
      }
      sb.append(o.toString());
      if (quotes)
      {
        sb.append("\"");
      }
    }
    return sb.toString();
  }

  public String getValue(String key)
  {
    return this.avList.getStringValue(key);
  }

  String buildUri(boolean addUrc, boolean url)
  {
    StringBuffer sv = new StringBuffer();
    if ((this.schema != null) && (this.schema.length() > 0))
    {
      sv.append(this.schema);
      sv.append(':');
    }
    if ((this.protocal != null) && (this.protocal.length() > 0))
    {
      sv.append(this.protocal);
    }
    StringBuffer sv2 = new StringBuffer();
    if ((this.server != null) && (this.server.length() > 0))
    {
      sv2.append(this.server);
    }
    if ((this.fragment != null) && (this.fragment.length() > 0))
    {
      sv2.append('#');
      sv2.append(this.fragment);
    }
    if (addUrc)
    {
      String tmp = getURC(url);
      if ((tmp != null) && (tmp.length() > 0))
      {
        sv2.append('?');
        sv2.append(tmp);
      }
    }
    if ((sv.length() > 0) && (sv2.length() > 0))
    {
      sv.append("://");
      sv.append(sv2.toString());
    }
    else if (sv.length() == 0)
    {
      sv = sv2;
    }
    return sv.toString();
  }

  void parse(String uri)
  {
    int index = uri.indexOf("://");
    int index2 = 0;
    if (index >= 0)
    {
      String s = uri.substring(0, index);
      index2 = s.indexOf(":");
      if (index2 >= 0)
      {
        this.schema = s.substring(0, index2);
        this.protocal = s.substring(index2 + 1);
      }
      else
      {
        this.protocal = s;
      }
      uri = uri.substring(index + 3);
    }
    String URC;
    if ((index = uri.indexOf("?")) >= 0)
    {
      String allData = uri.substring(0, index);
      URC = uri.substring(index + 1);
      uri = allData;
    }
    else
    {
      URC = "";
    }
    // An empty remainder leaves server and fragment at their current values.
    if (uri.length() > 0)
    {
      index2 = uri.indexOf('#');
      if (index2 >= 0)
      {
        this.server = uri.substring(0, index2);
        this.fragment = uri.substring(index2 + 1);
      }
      else
      {
        this.server = uri;
      }
    }
    if (URC.length() > 0)
    {
      // StringTokenizer skips empty pieces, so "a=1&&b=2" yields just two pairs.
      StringTokenizer st = new StringTokenizer(URC, "&");
      while (st.hasMoreTokens())
      {
        String pair = st.nextToken();
        int index3 = pair.indexOf('=');
        String value;
        if (index3 >= 0)
        {
          String key = pair.substring(0, index3);
          value = pair.substring(index3 + 1);
          // Quotes are removed only when the value both starts and ends with one, so a value
          // written as "v keeps its quote.
          if ((value.startsWith("\"")) && (value.endsWith("\"")))
          {
            value = value.substring(1, value.length() - 1);
          }
          putParameter(this.avList, key, value);
        }
        else
        {
          value = "";
          putParameter(this.avList, pair, value);
        }
      }
    }
  }

  /**
   * parse stores every pair through this method, so an override sees each parsed key and value.
   */
  protected void putParameter(PropertyBag props, String key, String value)
  {
    props.put(key, value);
  }

  public void removeValue(String key)
  {
    this.avList.remove(key);
  }

  public void setAVList(PropertyBag avList)
  {
    this.avList = avList;
  }

  public void setFragment(String fragment)
  {
    this.fragment = fragment;
  }

  public void setProtocal(String protocal)
  {
    this.protocal = protocal;
  }

  public void setSchema(String schema)
  {
    this.schema = schema;
  }

  public void setServer(String server)
  {
    this.server = server;
  }

  public void setValue(String key, String value)
  {
    this.avList.put(key, value);
  }

  public String toString(boolean quotes)
  {
    return buildUri(true, quotes);
  }
}
