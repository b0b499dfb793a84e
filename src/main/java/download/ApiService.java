package download;

import lh.c_2;

import oh.f_2;
import oh.y_2;

import wf.l0_2;

public interface ApiService {
   /**
    * The full URL is supplied per call rather than resolved against a base path.
    */
   @f_2
   c_2<l0_2> fetchResource(@y_2 String url);
}
