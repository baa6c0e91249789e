// Stand-in for the aghajari Retrofit wrapper's Amir_ResponseBody: the text of a response body, read in full off the main thread.
package aghajari.retrofit;

public class Amir_ResponseBody {
    private final String text;

    Amir_ResponseBody(String text) {
        this.text = text;
    }

    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
