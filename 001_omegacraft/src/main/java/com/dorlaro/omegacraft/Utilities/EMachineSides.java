/*
 * Modes a machine side can take, each with a label that toString returns; getModeLabel shows POWER
 * as "Tertiary Input" instead.
 */
package com.dorlaro.omegacraft.Utilities;

public enum EMachineSides {
NONE("None"),
INPUT1("Primary Input"),
INPUT2("Secondary Input"),
POWER("Redstone Input"),
OUTPUT1("Primary Output"),   
OUTPUT2("Secondary Output"),
OUTPUTALL("All Output");
	
public String toString(){
return text;	
}	
public String getModeLabel(){
	if(this.equals(POWER)){	
 return "Tertiary Input";
	}
	
	return this.toString();
	}	
	

	final String text;

private EMachineSides(String text){
  this.text = text;	  
}
}
