/*
 * Holds a suggestion and a comment as free text, like the two value columns of table_suggestion.
 * id can be set but not read here and stays 0 until set.
 */
package prilavio.manager;

public class VisitorSuggestion {
	private long id;
	private String suggestion;
	private String comment;

	public VisitorSuggestion() {
		super();
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getSuggestion() {
		return suggestion;
	}

	public void setSuggestion(String suggestion) {
		this.suggestion = suggestion;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

}
