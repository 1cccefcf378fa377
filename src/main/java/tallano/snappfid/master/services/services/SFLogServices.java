/*
 * Records usage events on the server through remoteCall, passing an event number and a text
 * argument to log.record. Any SFFault from the call is printed and never reaches the caller. Only
 * null arguments raise SFInvalidArgument. vectorToString builds the "|"-separated id text such an
 * argument can carry from a vector of vouchers or news.
 */
package tallano.snappfid.master.services.services;

import java.util.Vector;

import tallano.snappfid.master.services.services.exception.SFFault;
import tallano.snappfid.master.services.services.exception.SFInvalidArgument;
import tallano.snappfid.master.services.services.model.SFNews;
import tallano.snappfid.master.services.services.model.SFVoucher;

public class SFLogServices extends SFBaseServices {

	private static final String K_S_LOG_RECORD = "log.record";

	public static void record(Integer pIdType, String pArgs) throws SFInvalidArgument {
		if(pIdType == null || pArgs == null){
			throw new SFInvalidArgument(SFConstants.K_I_CODE_INVALID_ARGUMENT);
		}else{
			try {
				remoteCall(SFConstants.K_I_LOG_RECORD, K_S_LOG_RECORD, new Object[] { pIdType, pArgs });
			} catch (SFFault e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Joins ids of exact SFVoucher and SFNews elements with "|"; subclasses do not match the class
	 * test. Null elements, and items whose id is null or -1, are skipped with no separator. For
	 * example, voucher 4, news -1 and voucher 9 give "4|9". The id must be an Integer, or the cast
	 * throws ClassCastException.
	 */
	public static String vectorToString(Vector pVector){
		String l_string = "";
		if(pVector != null){
			for(int i = 0; i < pVector.size(); i++){
				if(pVector.elementAt(i) != null){
					if(pVector.elementAt(i).getClass() == SFVoucher.class){
						if(((SFVoucher)pVector.elementAt(i)).get("id") != null && ((Integer)((SFVoucher)pVector.elementAt(i)).get("id")).intValue() != -1){
							l_string += ((SFVoucher)pVector.elementAt(i)).get("id"); 
						}else{
							continue; 
						}
					}else if(pVector.elementAt(i).getClass() == SFNews.class){
						if(((SFNews)pVector.elementAt(i)).get("id") != null && ((Integer)((SFNews)pVector.elementAt(i)).get("id")).intValue() != -1){
							l_string += ((SFNews)pVector.elementAt(i)).get("id");
						}else{
							continue; 
						}
					}
					if((pVector.size() - 1) != i){
						l_string += "|";
					}
				}
			}
		}
		
		return l_string;
	}
}
