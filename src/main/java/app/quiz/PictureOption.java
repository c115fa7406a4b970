/*
 * One answer option: its label text and its correct flag, 1 for right and 0 for wrong.
 */
package app.quiz;

public class PictureOption {

    public int correct;
    public String label;

    public PictureOption(int id, int correct, String label){
        this.correct = correct;
        this.label = label;
    }
}
