/*
 * One row of the quiz list: its id, name, difficulty and question count, the player's answer
 * progress and record, a completed flag (1 paints the row green), a lock state (0 locked, 1
 * playable), and an asset icon file name that QuizAdapter reads.
 */
package app.quiz;

public class QuizItem {
    public int id;
    public final String name;
    public int questionCount;
    public int answerProgress;
    public int record;
    public int completed;
    public int difficulty;
    public int lockState;
    public String iconName;

    public QuizItem(int id, int difficulty, String name,
                    int questionCount, int answerProgress,
                    int record, int completed, int lockState,
                    String iconName){
        this.id = id;
        this.difficulty = difficulty;
        this.name = name;
        this.questionCount = questionCount;
        this.answerProgress = answerProgress;
        this.record = record;
        this.completed = completed;
        this.lockState = lockState;
        this.iconName = iconName;
    }
}
