/*
 * Converts fonts between java.awt.Font and the report IFont in both directions. Only bold, italic,
 * underline, strikethrough, size and family carry across, and a null input gives null either way.
 */
package com.dranetor.sdk.occa.report.definition;

import com.dranetor.client.helper.SDKResourceManager;
import com.dranetor.sdk.occa.report.lib.ReportSDKException;

import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class FontConverter {
   public static IFont fromAwtFont(java.awt.Font source) {
      if (source == null) {
         return null;
      } else {
         IFont result = new Font();
         Map attributes = source.getAttributes();
         Float weight = (Float)attributes.get(TextAttribute.WEIGHT);
         // Bold is set only for exactly WEIGHT_BOLD, so a weight such as WEIGHT_SEMIBOLD or
         // WEIGHT_EXTRABOLD converts to a non-bold font. When bold is set, the weight is fixed at
         // 700.
         if (weight != null && weight.equals(TextAttribute.WEIGHT_BOLD)) {
            result.setBold(true);
            result.setWeight(700);
         }

         Float posture = (Float)attributes.get(TextAttribute.POSTURE);
         // Only POSTURE_OBLIQUE counts as italic; any other posture value leaves italic off.
         if (posture != null && posture.equals(TextAttribute.POSTURE_OBLIQUE)) {
            result.setItalic(true);
         }

         Integer underline = (Integer)attributes.get(TextAttribute.UNDERLINE);
         if (underline != null && underline.equals(TextAttribute.UNDERLINE_ON)) {
            result.setUnderline(true);
         }

         Boolean strikethrough = (Boolean)attributes.get(TextAttribute.STRIKETHROUGH);
         if (strikethrough != null && strikethrough.equals(TextAttribute.STRIKETHROUGH_ON)) {
            result.setStrikethrough(true);
         }

         // The attribute map leaves out the default size of 12 pt, so the size comes from the font.
         result.setSize(source.getSize2D());

         String family = (String)attributes.get(TextAttribute.FAMILY);
         // Without a FAMILY attribute, the name stays as the new Font had it.
         if (family != null) {
            result.setName(family);
         }

         return result;
      }
   }

   public static java.awt.Font toAwtFont(IFont source) throws ReportSDKException {
      if (source == null) {
         return null;
      } else {
         Map attributes = new HashMap();
         // Only true flags are added, so absent attributes fall back to the AWT defaults. Only
         // getBold is read here; the source's weight value is not used.
         if (source.getBold()) {
            attributes.put(TextAttribute.WEIGHT, TextAttribute.WEIGHT_BOLD);
         }

         if (source.getItalic()) {
            attributes.put(TextAttribute.POSTURE, TextAttribute.POSTURE_OBLIQUE);
         }

         if (source.getUnderline()) {
            attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
         }

         if (source.getStrikethrough()) {
            attributes.put(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON);
         }

         attributes.put(TextAttribute.SIZE, new Float(source.getSize()));
         attributes.put(TextAttribute.FAMILY, source.getName());
         java.awt.Font result = null;

         // Any Throwable from building the AWT font is passed to
         // ReportSDKException.throwReportSDKException, together with a message looked up for the
         // default locale, with the original as cause.
         try {
            result = new java.awt.Font(attributes);
         } catch (Throwable e) {
            ReportSDKException.throwReportSDKException(-2147215360, SDKResourceManager.getString("Error_NoGraphicsEnvironment", Locale.getDefault()), e);
         }

         return result;
      }
   }
}
