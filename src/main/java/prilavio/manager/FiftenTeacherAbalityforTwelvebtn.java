package prilavio.manager;

/**
 * Section 15's four teacher-ability values, stored in their own table. FifteenDataSource holds the
 * same fields; a subtype keeps DBManager's two insert overloads apart.
 */
public class FiftenTeacherAbalityforTwelvebtn extends FifteenDataSource {
}
