/*
 * Holds one message id from a result list, readable only through its getter.
 */
package in.milador.fillformonline.model;

import ga.b_2;

public class ResultsItem{

	@b_2("message_id")
	private String messageId;

	public String getMessageId(){
		return messageId;
	}
}
