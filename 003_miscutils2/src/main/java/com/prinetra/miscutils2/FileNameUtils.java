/*
 * Builds a display title from a file name: extension dropped, dots and underscores shown as
 * spaces.
 */
package com.prinetra.miscutils2;

public class FileNameUtils{
       
  
  static public String getPrettyFileOnlyName(String fullName)
  {
    if(!StringUtils.isNullOrBlank(fullName))
    {
      int end= fullName.lastIndexOf('.');
      // A leading or missing dot keeps the whole name.
      if(end<=0)
      {
        end=fullName.length();
      }
      String ret=fullName.substring(0,end);
      ret=StringUtils.toSafeFileName(ret).replace(".", " ").replace("_", " ");
      return ret;
    }else{
      return fullName;
    }
           
  }

}
