/*
 * Search callbacks: one clears the search and the other receives the search string.
 */
package neat.com.lotapp.interfaces;

public interface InspectionSearchInterface {
    void  searchClear();
    void searchAction(String searchString);
}
