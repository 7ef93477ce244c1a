/*
 * Holds response counts, a multicast id and a list of per-message results.
 */
package in.milador.fillformonline.model;

import ga.b_2;

import java.util.List;

public class NotificationApiResponse{

	/**
	 * Each b_2 string is a snake_case key; because the class has only getters, these fields can be
	 * filled only by reflective writes.
	 */
	@b_2("canonical_ids")
	private int canonicalIds;

	@b_2("failure")
	private int failure;

	@b_2("multicast_id")
	private long multicastId;

	@b_2("results")
	private List<ResultsItem> results;

	@b_2("success")
	private int success;

	public int getCanonicalIds(){
		return canonicalIds;
	}

	public int getFailure(){
		return failure;
	}

	public long getMulticastId(){
		return multicastId;
	}

	public List<ResultsItem> getResults(){
		return results;
	}

	public int getSuccess(){
		return success;
	}
}
