/*
 * Plain holder of an id and two time strings. Nothing checks their format or that the end comes
 * after the start.
 */
package prilavio.manager;

public class StartTimeEndTime {
	private long id;
	private String startTime;
	private String endTime;

	public StartTimeEndTime() {
		super();
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

}
